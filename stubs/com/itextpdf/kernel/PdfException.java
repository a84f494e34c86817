// Stand-in for iText 7 (AGPL, not used): a failure while reading or writing a PDF.
package com.itextpdf.kernel;

public class PdfException extends RuntimeException {
    public PdfException(String message, Throwable cause) {
        super(message, cause);
    }
}
