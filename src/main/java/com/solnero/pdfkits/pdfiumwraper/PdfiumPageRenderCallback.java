/*
 * Supplies a bitmap sized for a page at a scale, then receives that page's bitmap by index.
 */
package com.solnero.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;

public interface PdfiumPageRenderCallback {
    Bitmap getBitmap(int pageIndex, int width, int height, double scale);

    boolean rend(int pageIndex, Bitmap bitmap);
}
