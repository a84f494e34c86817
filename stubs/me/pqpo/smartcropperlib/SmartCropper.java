// Stand-in for SmartCropper (native document edge detection and perspective crop): no edge detection; crops the points' bounding box.
package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

public final class SmartCropper {
    private SmartCropper() {
    }

    public static void init(Context context) {
    }

    /** The document's four corners; with no detector, the whole picture's. */
    public static Point[] scan(Bitmap bitmap, Object unused) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    /** The part of the picture inside the corners' bounding box. */
    public static Bitmap crop(Bitmap bitmap, Point[] points) {
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        for (Point p : points) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(bitmap.getWidth(), right);
        bottom = Math.min(bitmap.getHeight(), bottom);
        if (right <= left || bottom <= top) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
