/*
 * Wraps per-page rendering with start, continue and end hooks. Start receives the document.
 */
package com.solnero.pdfkits.pdfiumwraper;

public interface PdfiumPagesRenderCallback extends PdfiumPageRenderCallback {
    boolean rendStart(PdfiumDocument document);

    boolean rendContine();

    boolean rendEnd();
}
