/*
 * Holds a PdfDocument so the start callbacks can receive it. The setter can replace it after
 * construction.
 */
package com.solnero.pdfkits.pdfiumwraper;

import com.solnero.pdfkits.pdfiumcore.PdfDocument;

public class PdfiumDocument {
    public PdfiumDocument(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    private PdfDocument pdfDocument;

    public PdfDocument getPdfDocument() {
        return pdfDocument;
    }

    public void setPdfDocument(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }
}
