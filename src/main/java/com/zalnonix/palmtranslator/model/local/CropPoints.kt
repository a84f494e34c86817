/*
 * Computes four crop corners for a bitmap, ordered top-left, top-right, bottom-right, bottom-left.
 * The corners come from one of three sources: the whole image, a SmartCropper scan, or four
 * relative points scaled to the bitmap size. The points are then clamped to the view drawable's
 * intrinsic size, or to the bitmap size when there is no view or drawable. With fix set, corners
 * closer than handleSizePx are first pushed apart. Finally every corner is snapped onto one
 * axis-aligned rectangle, and the Point objects are changed in place.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.widget.ImageView

import com.zalnonix.palmtranslator.ui.view.SmartCropImageView

import me.pqpo.smartcropperlib.SmartCropper

import kotlin.math.abs

internal fun getCropPoints(
    bitmap: Bitmap, isCropAll: Boolean,
    view: ImageView?, pointFs: List<PointF>, fix: Boolean
): Array<Point> {
    val bw = bitmap.width
    val bh = bitmap.height
    var result: Array<Point>
    // Whole-image mode ignores pointFs and uses the drawable's intrinsic size when one is
    // available, so the corners match what the view shows.
    if (isCropAll) {
        var w = bitmap.width
        var h = bitmap.height
        if (view != null) {
            val drawable = view.drawable
            if (drawable != null) {
                w = drawable.intrinsicWidth
                h = drawable.intrinsicHeight
            }
        }
        result = arrayOf(
            Point(0, 0), Point(w, 0), Point(w, h),
            Point(0, h)
        )
    } else if (pointFs.isEmpty() || pointFs.size != 4) {
        result = SmartCropper.scan(bitmap, null)
        val w = bitmap.width
        val h = bitmap.height
        val scanpoints1 = arrayOf(
            Point(0, 0), Point(w, 0), Point(w, h),
            Point(0, h)
        )
        var e = true
        var k = 0
        // The scan's corners are compared in order with the full-image corners, so e stays true
        // only if every corner matches its counterpart.
        for (i in result.indices) {
            e = e && (result[i] == scanpoints1[k++])
        }
        // The scan returned the full image corners: inset them by 10 px instead
        if (e) {
            // For an 800x600 bitmap, (0,0),(800,0),(800,600),(0,600) becomes
            // (10,10),(790,10),(790,590),(10,590).
            result = arrayOf(
                Point(10, 10), Point(w - 10, 10), Point(w - 10, h - 10),
                Point(10, h - 10)
            )
        }
    } else {
        // Relative points (0..1) scaled to the bitmap size
        result = Array(4) { Point(0, 0) }
        var i = 0
        var k = 0
        // For example, with bw 1000, bh 800 and a PointF of (0.25, 0.5), the corner is (250, 400),
        // with the fraction truncated by toInt.
        while (k < 4) {
            result[k].x = (bw * pointFs[i].x).toInt()
            result[k++].y = (bh * pointFs[i++].y).toInt()
        }
    }
    if (fix) {
        var w = bitmap.width
        var h = bitmap.height
        if (view != null) {
            val drawable = view.drawable
            if (drawable != null) {
                w = drawable.intrinsicWidth
                h = drawable.intrinsicHeight
            }
        }
        val cx: Int = w / 2
        val cy: Int = h / 2
        val p1: Point = result[0]
        val p2: Point = result[1]
        val p3: Point = result[2]
        val p4: Point = result[3]
        // Keep opposite corners at least one handle size apart
        if (abs(p1.x - p2.x) < SmartCropImageView.handleSizePx) {
            // The corner that lies past the centre is moved toward the other one. For example,
            // with cx 400, p1.x 100, p2.x 120 and a handle size of 40, p2.x becomes 140.
            if (p1.x > cx) p1.x = p2.x - SmartCropImageView.handleSizePx else p2.x =
                p1.x + SmartCropImageView.handleSizePx
        }
        if (abs(p1.y - p4.y) < SmartCropImageView.handleSizePx) {
            if (p1.y > cy) p1.y = p4.y - SmartCropImageView.handleSizePx else p4.y =
                p1.y + SmartCropImageView.handleSizePx
        }
        if (abs(p2.y - p3.y) < SmartCropImageView.handleSizePx) {
            if (p2.y > cy) p2.y = p3.y - SmartCropImageView.handleSizePx else p3.y =
                p2.y + SmartCropImageView.handleSizePx
        }
        if (abs(p3.x - p4.x) < SmartCropImageView.handleSizePx) {
            // Unlike the other three checks, here p4 moves when p3 is right of centre, and
            // otherwise p3 moves.
            if (p3.x > cx) p4.x = p3.x - SmartCropImageView.handleSizePx else p3.x =
                p4.x + SmartCropImageView.handleSizePx
        }
        // Clamping after the spreading step keeps pushed corners inside 0..width and 0..height.
        for (poi in result) {
            var w1 = bitmap.width
            var h1 = bitmap.height
            if (view != null) {
                val drawable = view.drawable
                if (drawable != null) {
                    w1 = drawable.intrinsicWidth
                    h1 = drawable.intrinsicHeight
                }
            }
            if (poi.x < 0) poi.x = 0
            if (poi.x > w1) poi.x = w1
            if (poi.y < 0) poi.y = 0
            if (poi.y > h1) poi.y = h1
        }
    } else {
        for (poi in result) {
            var w1 = bitmap.width
            var h1 = bitmap.height
            if (view != null) {
                val drawable = view.drawable
                if (drawable != null) {
                    w1 = drawable.intrinsicWidth
                    h1 = drawable.intrinsicHeight
                }
            }
            if (poi.x < 0) poi.x = 0
            if (poi.x > w1) poi.x = w1
            if (poi.y < 0) poi.y = 0
            if (poi.y > h1) poi.y = h1
        }
    }
    // Shrink the quadrilateral to the largest axis-aligned rectangle inside it
    if (result.size >= 4) {
        // Each edge takes the inner value of its two corners. For example, TL(10,20), TR(300,15),
        // BR(290,400) and BL(5,410) give left 10, top 20, right 290 and bottom 400.
        var left = if (result[0].x < result[3].x) result[3].x else result[0].x
        val top = if (result[0].y < result[1].y) result[1].y else result[0].y
        var rgt = if (result[1].x > result[2].x) result[2].x else result[1].x
        val btm = if (result[2].y > result[3].y) result[3].y else result[2].y
        result[0].x = left
        result[0].y = top
        result[1].x = rgt
        result[1].y = top
        result[2].x = rgt
        result[2].y = btm
        result[3].x = left
        result[3].y = btm
    }
    // The returned array holds the same Point objects that were mutated above.
    return result
}
