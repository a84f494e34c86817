// Stand-in for AndroidPdfViewer's page-change listener (viewer over native pdfium, not served).
package com.solnero.pdfkits.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
