// Stand-in for PdfiumAndroid's core (native pdfium, not loadable under Robolectric): the documents are opened by PDFBox.
package com.solnero.pdfkits.pdfiumcore;

public class PdfiumCore {
}
