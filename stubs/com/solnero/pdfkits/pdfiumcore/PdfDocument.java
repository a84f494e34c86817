// Stand-in for PdfiumAndroid's document handle (native pdfium, not loadable under Robolectric): holds a PDFBox document.
package com.solnero.pdfkits.pdfiumcore;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    public final PDDocument document;

    public PdfDocument(PDDocument document) {
        this.document = document;
    }
}
