// Stand-in for iText 7 (AGPL, not used): the PDF file to read and its password.
package com.itextpdf.kernel.pdf;

import java.io.File;

public class PdfReader {
    public static boolean correctStreamLength = true;

    final File file;
    final ReaderProperties properties;

    public PdfReader(String path) {
        this(path, new ReaderProperties());
    }

    public PdfReader(String path, ReaderProperties properties) {
        this.file = new File(path);
        this.properties = properties;
    }
}
