/*
 * BitmapDrawable that swaps in a freshly drawn shadow bitmap each time its bounds change.
 * onBoundsChange shrinks the bounds by the radius and by the absolute offsets. createShadowBitmap
 * then paints a filled rounded path with a shadow layer into a bitmap of that size, and the bitmap
 * is installed through a reflective setBitmap call. The radius, color, offsets and radii are read
 * only at that point, so they must be set before bounds are assigned.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

public class ShadowBitmapDrawable extends BitmapDrawable {

    //阴影大小
    public float radius = 0;
    //阴影颜色
    public int shadowColor;

    public RectF rect = new RectF();//截图矩形

    /**
     * Only the absolute value shrinks the bounds, so a negative offset trims as much as a positive
     * one.
     */
    public int offsetX;

    public int offsetY;

    /**
     * Passed to Path.addRoundRect, which expects eight values, an x and a y radius for each
     * corner.
     */
    public float[] radii;

    @Override
    public void onBoundsChange( Rect bounds) {
        // The base class handles the change first, even when the new bounds are empty.
        super.onBoundsChange(bounds);
        //当长宽超出范围时，不做任何处理
        if (bounds.right - bounds.left <= 0
                || bounds.bottom - bounds.top <= 0) {
            return;
        }
        //根据阴影大小，截取图片边缘
        rect.set(bounds.left + radius + Math.abs(offsetX), bounds.top + radius + Math.abs(offsetY), bounds.right - radius - Math.abs(offsetX), bounds.bottom - radius - Math.abs(offsetY));
        //利用获取圆角矩形bitmap的方法获取相应bitmap
        Bitmap bitmap = createShadowBitmap((int) rect.width(), (int) rect.height(), radius, offsetX, offsetY, shadowColor, radii);
        //调用父类方法设置bitmap
        ViewUtils.callMethod(this, "setBitmap", new Class[]{Bitmap.class}, new Object[]{bitmap});

    }

    /**
     * For example, a 200x100 bitmap with radius 10, dx 4 and dy 0 gives a path rectangle from
     * (14,10) to (186,90).
     */
    public Bitmap createShadowBitmap(int shadowWidth,
                                      int shadowHeight, float shadowRadius,
                                      float dx, float dy,
                                      int shadowColor, float[] radii) {

        if (shadowWidth <= 0
                || shadowHeight <= 0) {
            // Bitmap.createBitmap rejects sizes of zero or less, so a 1x1 bitmap is returned
            // instead.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        }

        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight,
                Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(output);
        RectF rectF = new RectF(shadowRadius, shadowRadius, shadowWidth
                - shadowRadius, shadowHeight - shadowRadius);

        rectF.top += Math.abs(dy);
        rectF.bottom -= Math.abs(dy);
        rectF.left += Math.abs(dx);
        rectF.right -= Math.abs(dx);

        Paint paint = new Paint(5);

        paint.setColor(shadowColor);
        // The shadow uses the signed offsets, so its direction follows dx and dy, while the inset
        // above removed their absolute amounts.
        paint.setShadowLayer(shadowRadius, dx, dy, shadowColor);

        Path path = new Path();
        path.addRoundRect(rectF,radii, Path.Direction.CW);
        canvas.drawPath(path,paint);
        return output;
    }


}
