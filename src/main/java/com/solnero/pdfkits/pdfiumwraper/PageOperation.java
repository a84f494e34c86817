/*
 * Builds a PageDescribe step by step. Each add method wraps one image source with its placement
 * rectangle and appends it to the page's object list, and setSize sets the page dimensions.
 * getPageDescribe returns the same instance, so later calls keep changing what a caller already
 * holds.
 */
package com.solnero.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;

public class PageOperation {
    /**
     * Created at construction so setSize and the add methods work right away.
     */
    private PageDescribe pageDescribe = new PageDescribe();

    public PageOperation() {
        // The list must exist before any add call, or pageObjects.add would throw
        // NullPointerException.
        pageDescribe.pageObjects = new ArrayList<>();
    }

    /**
     * Position and size are stored as given, with no range checks. A null bitmap is appended as
     * is.
     */
    public void addImage(Bitmap bitmap, double x, double y, double width, double height) {
        PageDescribe.BitmapObect image = new PageDescribe.BitmapObect();
        image.x = x;
        image.y = y;
        image.width = width;
        image.height = height;
        image.bitmap = bitmap;

        // Duplicates are allowed, and order follows the calls.
        pageDescribe.pageObjects.add(image);
    }

    public void addJpgBytes(byte[] bytes, double x, double y, double width, double height) {
        PageDescribe.JpgBytesObject image = new PageDescribe.JpgBytesObject();
        image.x = x;
        image.y = y;
        image.width = width;
        image.height = height;
        image.bytes = bytes;

        pageDescribe.pageObjects.add(image);
    }

    public void addJpgFile(ParcelFileDescriptor fd, double x, double y, double width, double height) {
        PageDescribe.JpgFileObject image = new PageDescribe.JpgFileObject();
        image.x = x;
        image.y = y;
        image.width = width;
        image.height = height;
        image.fd = fd;

        pageDescribe.pageObjects.add(image);
    }

    public void addJpgPath(String path, double x, double y, double width, double height) {
        PageDescribe.JpgPathObject image = new PageDescribe.JpgPathObject();
        image.x = x;
        image.y = y;
        image.width = width;
        image.height = height;
        image.path = path;

        pageDescribe.pageObjects.add(image);
    }

    public PageDescribe getPageDescribe() {
        return pageDescribe;
    }

    /**
     * The add methods append to this object's list, so its pageObjects must be non-null. setSize
     * also writes into it.
     */
    public void setPageDescribe(PageDescribe pageDescribe) {
        this.pageDescribe = pageDescribe;
    }

    public void setSize(double width, double height) {
        pageDescribe.width = width;
        pageDescribe.height = height;
    }
}
