// Stand-in for iText 7 (AGPL, not used): one page, on PDFBox's PDPage.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

public class PdfPage {
    public final PdfDocument document;
    public final PDPage page;
    private boolean ignorePageRotationForContent;

    PdfPage(PdfDocument document, PDPage page) {
        this.document = document;
        this.page = page;
    }

    public PdfDocument getDocument() {
        return document;
    }

    public Rectangle getPageSizeWithRotation() {
        PDRectangle box = page.getMediaBox();
        boolean turned = page.getRotation() % 180 != 0;
        // Only width and height are kept; iText's rectangle also keeps the box's lower-left x and
        // y.
        return turned ? new Rectangle(box.getHeight(), box.getWidth()) : new Rectangle(box.getWidth(), box.getHeight());
    }

    public boolean isIgnorePageRotationForContent() {
        return ignorePageRotationForContent;
    }

    public PdfPage setIgnorePageRotationForContent(boolean ignore) {
        ignorePageRotationForContent = ignore;
        return this;
    }
}
