// Stand-in for iText 7 (AGPL, not used): lays elements out on one page's canvas, under the canvas's graphics state.
package com.itextpdf.layout;

import com.itextpdf.kernel.PdfException;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Canvas {
    private final PdfCanvas pdfCanvas;
    private final PdfDocument pdfDocument;
    private final Map<PdfFont, PDFont> fonts = new HashMap<>();

    public Canvas(PdfCanvas pdfCanvas, PdfDocument pdfDocument, Rectangle rootArea) {
        this.pdfCanvas = pdfCanvas;
        this.pdfDocument = pdfDocument;
    }

    /** Draws the paragraph as one line on this canvas's page, its anchor at (x, y). */
    public Canvas showTextAligned(Paragraph paragraph, float x, float y, TextAlignment alignment) {
        try {
            PDFont font = paragraph.font == null ? PDType1Font.HELVETICA : fonts.get(paragraph.font);
            if (font == null) {
                font = paragraph.font.load(pdfDocument.document);
                fonts.put(paragraph.font, font);
            }
            Document.showAligned(pdfCanvas.stream, font, paragraph, x, y, alignment);
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
        return this;
    }
}
