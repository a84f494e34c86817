/*
 * Wraps per-page output with start, continue and end hooks. Start receives the document.
 */
package com.solnero.pdfkits.pdfiumwraper;

public interface PdfiumPagesOutputCallback extends PdfiumPageOutputCallback {

    boolean outputStart(PdfiumDocument document);

    boolean outputContine();

    boolean outputEnd();
}
