// Stand-in for iText 7 (AGPL, not used): drawing on a page: PDFBox's content stream appended to the page, finished when the document closes.
package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.kernel.PdfException;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.IOException;

public class PdfCanvas {
    public final PDPageContentStream stream;

    public PdfCanvas(PdfPage page) {
        try {
            // The last argument wraps the page's existing content in save and restore operators,
            // which iText's canvas on a page does not do by default.
            stream = new PDPageContentStream(page.document.document, page.page, PDPageContentStream.AppendMode.APPEND, true, true);
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
        page.document.openStreams.add(stream);
    }

    public PdfCanvas saveState() {
        try {
            stream.saveGraphicsState();
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
        return this;
    }

    public PdfCanvas setExtGState(PdfExtGState state) {
        try {
            stream.setGraphicsStateParameters(state.state);
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
        return this;
    }
}
