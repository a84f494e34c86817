/*
 * Opens a PDF from a file descriptor with PDFBox, renders pages to Android bitmaps at the current
 * dpi, and builds new PDFs from image page descriptions. Rendering copies each page's RGB pixels
 * either into the caller's bitmap, when its size fits, or into a fresh bitmap. Output adds one
 * page per described operation and draws each image object after converting it according to its
 * source kind. dpi is read on every render, so setDpi affects later renders only.
 */
package com.solnero.pdfkits.pdfiumwraper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.solnero.pdfkits.pdfiumcore.PdfDocument;
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Renders PDF pages to bitmaps and writes image pages to a new PDF (PDFBox does the work).
 * Render callbacks: rendStart once (its answer is not read), then per page rendContine (from the second page on) and rend;
 * false from either stops, and rendEnd ends an opened document. Output callbacks likewise: outputStart, then
 * while outputContine a fresh PageOperation for output, then outputEnd and the file is saved.
 */
public class PdfiumWraper {
    public final Context context;
    /**
     * 72 dpi gives one pixel per PDF point, so a 612×792 point page renders to a 612×792 bitmap.
     */
    private int dpi = 72;

    public PdfiumWraper(Context context) {
        this.context = context;
    }

    public int getDpi() {
        return dpi;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public int getDocumentPageCount(PdfiumDocument document) {
        return document == null ? 0 : document.getPdfDocument().document.getNumberOfPages();
    }

    public void renderAllPage2(ParcelFileDescriptor fd, String password, PdfiumPagesRenderCallback callback)
            throws IOException {
        render(fd, password, -1, callback);
    }

    public void renderPage(ParcelFileDescriptor fd, String password, int pageIndex, PdfiumPagesRenderCallback callback)
            throws IOException {
        render(fd, password, pageIndex, callback);
    }

    /** pageIndex -1: every page. */
    private void render(ParcelFileDescriptor fd, String password, int pageIndex, PdfiumPagesRenderCallback callback)
            throws IOException {
        // If open throws, neither rendStart nor rendEnd is called. open also closes fd on every
        // path, so the descriptor cannot be used again afterwards.
        PDDocument document = open(fd, password);
        // The resource is closed before the finally block runs, so rendEnd is called with the
        // document already closed.
        try (document) {
            callback.rendStart(new PdfiumDocument(new PdfDocument(document)));
            PDFRenderer renderer = new PDFRenderer(document);
            int first = pageIndex < 0 ? 0 : pageIndex;
            // For pageIndex 3 the loop runs once, on page 3. For -1 on a 5-page document it runs
            // over pages 0 to 4, and on an empty document it does not run at all.
            int last = pageIndex < 0 ? document.getNumberOfPages() - 1 : pageIndex;
            for (int i = first; i <= last; i++) {
                if (i > first && !callback.rendContine()) {
                    break;
                }
                BufferedImage image = renderer.renderImageWithDPI(i, dpi, ImageType.RGB);
                int width = image.getWidth();
                int height = image.getHeight();
                // getRGB returns packed ARGB ints row by row with a scan width of width, which is
                // the layout that setPixels and createBitmap read.
                int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
                // The scale passed is pixels per PDF point, dpi / 72: 144 dpi gives 2.0.
                Bitmap target = callback.getBitmap(i, width, height, dpi / 72.0);
                Bitmap bitmap;
                // The caller's bitmap is filled only if it is mutable and exactly the page's pixel
                // size. Otherwise a new ARGB_8888 bitmap is made and the caller's bitmap is left
                // untouched.
                if (target != null && target.isMutable() && target.getWidth() == width && target.getHeight() == height) {
                    target.setPixels(pixels, 0, width, 0, 0, width, height);
                    bitmap = target;
                } else {
                    bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                }
                // false from rend stops after the current page, and no later page is rendered.
                if (!callback.rend(i, bitmap)) {
                    break;
                }
            }
        } finally {
            callback.rendEnd();
        }
    }

    private static PDDocument open(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return PDDocument.load(in, password == null ? "" : password);
        } catch (InvalidPasswordException e) {
            // A wrong password surfaces as PdfPasswordException; other load failures propagate as
            // IOException.
            throw new PdfPasswordException(e.getMessage());
        } finally {
            fd.close();
        }
    }

    public void outputPages(String savePath, PdfiumPagesOutputCallback callback) throws IOException {
        try (PDDocument document = new PDDocument()) {
            // outputStart sees the document while it still has no pages.
            callback.outputStart(new PdfiumDocument(new PdfDocument(document)));
            while (callback.outputContine()) {
                // Each round gets a new operation, so nothing described for one page carries over
                // into the next.
                PageOperation operation = new PageOperation();
                // false from output ends the loop without adding a page for that operation.
                if (!callback.output(operation)) {
                    break;
                }
                addPage(document, operation.getPageDescribe());
            }
            // outputEnd runs before save. If a page throws, both are skipped and the document is
            // closed without the file being written.
            callback.outputEnd();
            document.save(new File(savePath));
        }
    }

    private static void addPage(PDDocument document, PageDescribe describe) throws IOException {
        float pageHeight = (float) describe.height;
        PDPage page = new PDPage(new PDRectangle((float) describe.width, pageHeight));
        document.addPage(page);
        try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
            for (PageDescribe.PageObject object : describe.pageObjects) {
                // Every page object must be an ImageObect; any other kind throws
                // ClassCastException.
                PageDescribe.ImageObect image = (PageDescribe.ImageObect) object;
                // Example for the drawing below: on a page 800 high, an image at y 100 with height
                // 200 gets its bottom edge at 800 − 100 − 200 = 500.
                PDImageXObject xObject = toImage(document, image);
                // page objects are placed from the top left; PDF measures from the bottom left
                stream.drawImage(xObject, (float) image.x, (float) (pageHeight - image.y - image.height),
                        (float) image.width, (float) image.height);
            }
        }
    }

    private static PDImageXObject toImage(PDDocument document, PageDescribe.ImageObect image) throws IOException {
        // JPEG sources are embedded as JPEG data, while bitmaps go through lossless encoding.
        if (image instanceof PageDescribe.JpgBytesObject) {
            return JPEGFactory.createFromByteArray(document, ((PageDescribe.JpgBytesObject) image).bytes);
        }
        if (image instanceof PageDescribe.JpgFileObject) {
            try (InputStream in = new FileInputStream(((PageDescribe.JpgFileObject) image).fd.getFileDescriptor())) {
                return JPEGFactory.createFromStream(document, in);
            }
        }
        if (image instanceof PageDescribe.JpgPathObject) {
            return PDImageXObject.createFromFile(((PageDescribe.JpgPathObject) image).path, document);
        }
        // Anything not matched above is taken as a BitmapObect. Its ARGB pixels are copied into a
        // BufferedImage of the same layout for PDFBox to encode, alpha included.
        Bitmap bitmap = ((PageDescribe.BitmapObect) image).bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A 1000×1000 bitmap needs 4 MB here, plus the BufferedImage's own copy.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage buffered = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        buffered.setRGB(0, 0, width, height, pixels, 0, width);
        return LosslessFactory.createFromImage(document, buffered);
    }
}
