// Stand-in for PdfiumAndroid's wrong-or-missing-password error (native pdfium, not loadable under Robolectric).
package com.solnero.pdfkits.pdfiumcore;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
