// Stand-in for iText 7 (AGPL, not used): a font program file (TrueType), embedded in each document that uses it.
package com.itextpdf.kernel.font;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

import java.io.File;
import java.io.IOException;

public class PdfFont {
    public final File file;

    PdfFont(File file) {
        this.file = file;
    }

    public PDFont load(PDDocument document) throws IOException {
        return PDType0Font.load(document, file);
    }
}
