/*
 * Declares one way to open a PDF document through the native core, taking a password when the file
 * needs one.
 */
package com.solnero.pdfkits.pdfviewer.source;

import android.content.Context;

import com.solnero.pdfkits.pdfiumcore.PdfDocument;
import com.solnero.pdfkits.pdfiumcore.PdfiumCore;

import java.io.IOException;

public interface DocumentSource {
    PdfDocument createDocument(Context context, PdfiumCore core, String password)
            throws IOException;
}
