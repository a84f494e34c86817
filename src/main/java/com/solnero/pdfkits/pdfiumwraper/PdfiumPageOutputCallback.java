/*
 * Callback that receives a PageOperation describing one page and answers with a boolean.
 */
package com.solnero.pdfkits.pdfiumwraper;

public interface PdfiumPageOutputCallback {
    boolean output(PageOperation page);
}
