/*
 * Describes one page to produce: its size plus an ordered list of objects to place on it. Every
 * image type shares position and size fields from ImageObect. Each subclass holds one picture
 * source: a Bitmap, a file descriptor, a file path or JPG bytes. PageOperation creates and fills
 * these objects.
 */
package com.solnero.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.util.List;

/**
 * 页对象
 */
public class PageDescribe {
    public double width;
    public double height;

    /**
     * 对象类型
     */
    public enum PDFPageObjectType {
        EMPTY, //空属性
        BITMAP, //图片对象属性
        JPG_FILE, //JPG文件路径属性
        TEXT, //文本属性
        RECT, //矩形属性
    }

    public static abstract class PageObject {
    }

    //图片来源为一个内存块
    public static class BitmapObect extends ImageObect {
        public Bitmap bitmap;
    }

    //图片对象
    public static class ImageObect extends PageObject {
        public double x;
        public double y;
        public double width;
        public double height;
    }

    //图片来源为一个Fd句柄
    public static class JpgFileObject extends ImageObect {
        public ParcelFileDescriptor fd;
    }

    //图片来源为一个JPG文件
    public static class JpgPathObject extends ImageObect {
        public String path;
    }

    //图片来源为一个JPG内存块
    public static class JpgBytesObject extends ImageObect {
        public byte[] bytes;
    }

    /**
     * Left null here. PageOperation's constructor creates the list, and its add methods append in
     * call order.
     */
    public List<PageObject> pageObjects;
}
