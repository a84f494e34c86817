// Stand-in for iText 7 (AGPL, not used): lays paragraphs out on A4 pages (lines broken to the page width).
package com.itextpdf.layout;

import com.itextpdf.kernel.PdfException;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.layout.element.Paragraph;

import org.apache.pdfbox.pdmodel.PDDocument;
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
                    // Lines break at whichever character passes the width, even mid-word, unlike
                    // iText, which breaks at spaces where it can.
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

    public void close() {
        pdfDocument.close();
    }

    private void draw(PDFont font, float size, String text, Matrix matrix) throws IOException {
        try (PDPageContentStream stream = new PDPageContentStream(pdfDocument.document, page.page, PDPageContentStream.AppendMode.APPEND, true, true)) {
            showText(stream, font, size, text, matrix);
        }
    }

    /** Writes one line of text into the stream at the matrix. */
    static void showText(PDPageContentStream stream, PDFont font, float size, String text, Matrix matrix) throws IOException {
        stream.beginText();
        stream.setFont(font, size);
        stream.setTextMatrix(matrix);
        stream.showText(text);
        stream.endText();
    }

    private PDFont font(PdfFont font) throws IOException {
        return font(fonts, font, pdfDocument.document);
    }

    /** The font as loaded into the document, once per document through {@code fonts}; Helvetica when none is set. */
    static PDFont font(Map<PdfFont, PDFont> fonts, PdfFont font, PDDocument document) throws IOException {
        if (font == null) {
            return PDType1Font.HELVETICA;
        }
        PDFont loaded = fonts.get(font);
        if (loaded == null) {
            loaded = font.load(document);
            fonts.put(font, loaded);
        }
        return loaded;
    }

    /** The text with each character the font cannot show replaced by '?'. */
    static String printable(PDFont font, String text) {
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
