// Stand-in for AndroidPdfViewer's PDFView (viewer over native pdfium, not served): pages are rendered once, stacked vertically.
package com.solnero.pdfkits.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument;
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback;
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper;
import com.solnero.pdfkits.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;

public class PDFView extends LinearLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public final class Configurator {
        private final File file;
        private OnPageChangeListener onPageChangeListener;
        private String password;
        private int spacing;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * Swipe, double-tap, annotation, scroll-handle and antialiasing settings ignore their
         * argument, unlike AndroidPdfViewer, which applies them.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(Object scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * Draws every page at once, each an ImageView with the set spacing above all but the
         * first; AndroidPdfViewer draws pages lazily as they scroll into view.
         */
        public void load() {
            removeAllViews();
            final int[] pageCount = {0};
            try {
                new PdfiumWraper(getContext()).renderAllPage2(
                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password,
                        new PdfiumPagesRenderCallback() {
                            @Override
                            public boolean rendStart(PdfiumDocument document) {
                                pageCount[0] = document.getPdfDocument().document.getNumberOfPages();
                                return true;
                            }

                            @Override
                            public Bitmap getBitmap(int pageIndex, int width, int height, double scale) {
                                return null;
                            }

                            @Override
                            public boolean rend(int pageIndex, Bitmap bitmap) {
                                ImageView page = new ImageView(getContext());
                                page.setAdjustViewBounds(true);
                                page.setImageBitmap(bitmap);
                                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                                params.topMargin = pageIndex == 0 ? 0 : spacing;
                                addView(page, params);
                                return true;
                            }

                            @Override
                            public boolean rendContine() {
                                return true;
                            }

                            @Override
                            public boolean rendEnd() {
                                return true;
                            }
                        });
            } catch (IOException e) {
                Log.w("PDFView", "cannot open " + file, e);
            }
            // Fires once with page 0 and the page count (0 when the file cannot be opened), not on
            // each scroll as the library does.
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(0, pageCount[0]);
            }
        }
    }
}
