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
import org.apache.pdfbox.util.Matrix;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Canvas {
    private final PdfCanvas pdfCanvas;
    private final PdfDocument pdfDocument;
    private final Map<PdfFont, PDFont> fonts = new HashMap<>();

    /**
     * The root area is ignored, unlike iText, which lays elements out within it.
     */
    public Canvas(PdfCanvas pdfCanvas, PdfDocument pdfDocument, Rectangle rootArea) {
        this.pdfCanvas = pdfCanvas;
        this.pdfDocument = pdfDocument;
    }

    /** Draws the paragraph as one line on this canvas's page, its anchor at (x, y). */
    public Canvas showTextAligned(Paragraph paragraph, float x, float y, TextAlignment alignment) {
        try {
            PDFont font = Document.font(fonts, paragraph.font, pdfDocument.document);
            // Line breaks become spaces, so the paragraph is always drawn as one line, unlike
            // iText, which breaks it at each newline.
            String text = Document.printable(font, paragraph.text.toString().replace('\n', ' '));
            float textWidth = font.getStringWidth(text) / 1000 * paragraph.fontSize;
            float shift = alignment == TextAlignment.RIGHT ? -textWidth : alignment == TextAlignment.CENTER ? -textWidth / 2 : 0;
            Matrix matrix = Matrix.getTranslateInstance(x, y);
            matrix.concatenate(Matrix.getRotateInstance(paragraph.rotationAngle, 0, 0));
            matrix.concatenate(Matrix.getTranslateInstance(shift, 0));
            Document.showText(pdfCanvas.stream, font, paragraph.fontSize, text, matrix);
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
        return this;
    }
}
