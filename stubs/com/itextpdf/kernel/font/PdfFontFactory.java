// Stand-in for iText 7 (AGPL, not used): makes a font from a font program file.
package com.itextpdf.kernel.font;

import java.io.File;
import java.io.IOException;

public final class PdfFontFactory {
    /**
     * Only a file path works here; iText also accepts standard font names.
     */
    public static PdfFont createFont(String fontProgram) throws IOException {
        File file = new File(fontProgram);
        if (!file.isFile()) {
            throw new IOException("Font file " + fontProgram + " not found");
        }
        return new PdfFont(file);
    }
}
