// Stand-in for iText 7 (AGPL, not used): the PDF file to write and how.
package com.itextpdf.kernel.pdf;

import java.io.File;

public class PdfWriter {
    final File file;
    final WriterProperties properties;

    public PdfWriter(String path) {
        this(path, new WriterProperties());
    }

    public PdfWriter(String path, WriterProperties properties) {
        this.file = new File(path);
        this.properties = properties;
    }
}
