// Stand-in for iText 7 (AGPL, not used): thrown when a PDF's password is missing or wrong.
package com.itextpdf.kernel.crypto;

import com.itextpdf.kernel.PdfException;

public class BadPasswordException extends PdfException {
    public BadPasswordException(String message, Throwable cause) {
        super(message, cause);
    }
}
