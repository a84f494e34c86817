// Stand-in for iText 7 (AGPL, not used): lays paragraphs out on A4 pages (lines broken to the page width) and draws text at a point.
package com.itextpdf.layout;

import com.itextpdf.kernel.PdfException;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.util.Matrix;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Document {
    private static final float MARGIN = 36f;

    private final PdfDocument pdfDocument;
    private final Map<PdfFont, PDFont> fonts = new HashMap<>();
    private PdfPage page;
    private float cursorY;

    public Document(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public Document add(Paragraph paragraph) {
        try {
            PDFont font = font(paragraph.font);
            float size = paragraph.fontSize;
            float leading = size * 1.2f;
            float width = PageSize.A4.getWidth() - 2 * MARGIN;
            for (String source : paragraph.text.toString().split("\n", -1)) {
                String rest = printable(font, source);
                do {
                    int end = 1;
                    while (end < rest.length() && font.getStringWidth(rest.substring(0, end + 1)) / 1000 * size <= width) {
                        end++;
                    }
                    if (end > rest.length()) {
                        end = rest.length();
                    }
                    if (page == null || cursorY - leading < MARGIN) {
                        page = pdfDocument.addNewPage(PageSize.A4);
                        cursorY = PageSize.A4.getHeight() - MARGIN;
                    }
                    cursorY -= leading;
                    draw(font, size, rest.substring(0, end), Matrix.getTranslateInstance(MARGIN, cursorY));
                    rest = rest.substring(end);
                } while (!rest.isEmpty());
            }
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
        return this;
    }

    /** Draws the paragraph as one line on the last page, its anchor at (x, y). */
    public Document showTextAligned(Paragraph paragraph, float x, float y, TextAlignment alignment) {
        try {
            if (page == null) {
                page = pdfDocument.getNumberOfPages() == 0 ? pdfDocument.addNewPage(PageSize.A4) : pdfDocument.getLastPage();
            }
            try (PDPageContentStream stream = new PDPageContentStream(pdfDocument.document, page.page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                showAligned(stream, font(paragraph.font), paragraph, x, y, alignment);
            }
        } catch (IOException e) {
            throw new PdfException(e.getMessage(), e);
        }
        return this;
    }

    /** Writes the paragraph as one line into the stream, its anchor at (x, y). */
    static void showAligned(PDPageContentStream stream, PDFont font, Paragraph paragraph, float x, float y, TextAlignment alignment) throws IOException {
        String text = printable(font, paragraph.text.toString().replace('\n', ' '));
        float textWidth = font.getStringWidth(text) / 1000 * paragraph.fontSize;
        float shift = alignment == TextAlignment.RIGHT ? -textWidth : alignment == TextAlignment.CENTER ? -textWidth / 2 : 0;
        Matrix matrix = Matrix.getTranslateInstance(x, y);
        matrix.concatenate(Matrix.getRotateInstance(paragraph.rotationAngle, 0, 0));
        matrix.concatenate(Matrix.getTranslateInstance(shift, 0));
        stream.beginText();
        stream.setFont(font, paragraph.fontSize);
        stream.setTextMatrix(matrix);
        stream.showText(text);
        stream.endText();
    }

    public void close() {
        pdfDocument.close();
    }

    private void draw(PDFont font, float size, String text, Matrix matrix) throws IOException {
        try (PDPageContentStream stream = new PDPageContentStream(pdfDocument.document, page.page, PDPageContentStream.AppendMode.APPEND, true, true)) {
            stream.beginText();
            stream.setFont(font, size);
            stream.setTextMatrix(matrix);
            stream.showText(text);
            stream.endText();
        }
    }

    private PDFont font(PdfFont font) throws IOException {
        if (font == null) {
            return PDType1Font.HELVETICA;
        }
        PDFont loaded = fonts.get(font);
        if (loaded == null) {
            loaded = font.load(pdfDocument.document);
            fonts.put(font, loaded);
        }
        return loaded;
    }

    /** The text with each character the font cannot show replaced by '?'. */
    private static String printable(PDFont font, String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            String ch = new String(Character.toChars(codePoint));
            try {
                font.encode(ch);
                out.append(ch);
            } catch (IOException | IllegalArgumentException e) {
                out.append('?');
            }
            i += Character.charCount(codePoint);
        }
        return out.toString();
    }
}
