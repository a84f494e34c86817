/*
 * Center-crops a bitmap to the aspect ratio of the requested size and paints it with four
 * independently rounded corners. transform picks the largest crop of the target shape that fits
 * the source, without scaling it, and scales the radii to that crop. It draws the source through a
 * translated shader into a pooled or new ARGB_8888 bitmap, then wraps the result for the same
 * pool.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;
    /**
     * Radii are given in target-size pixels; transform rescales them to the crop.
     */
    public float topLeftRadius;
    public float bottomLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;

    public RoundedCornersTransformation(Context context, float tl, float bl, float tr, float br) {
        bitmapPool = ImageLoader.get(context).bitmapPool;
        topLeftRadius = tl;
        bottomLeftRadius = bl;
        topRightRadius = tr;
        bottomRightRadius = br;
    }

    @Override
    public FetchLoadData<Bitmap> transform(Context context, FetchLoadData<Bitmap> input, int targetWidth, int targetHeight) {
        Bitmap source = input.get();
        
        // Calculate center crop dimensions
        int safeWidth, safeHeight;
        // For a wide target the full source width is tried first: source 1000x800 with target
        // 200x100 gives 1000x500. If the height overflows, as with source 1000x400 giving 500, the
        // height is pinned to 400 and the width becomes 800.
        if (targetWidth > targetHeight) {
            safeWidth = source.getWidth();
            safeHeight = (int)(source.getWidth() * ((float)targetHeight / targetWidth));
            if (safeHeight > source.getHeight()) {
                safeHeight = source.getHeight();
                safeWidth = (int)(source.getHeight() * ((float)targetWidth / targetHeight));
            }
        } else if (targetWidth < targetHeight) {
            // Tall targets mirror this by trying the full source height first. A square target
            // takes the shorter source side.
            safeWidth = (int)(source.getHeight() * ((float)targetWidth / targetHeight));
            safeHeight = source.getHeight();
            if (safeWidth > source.getWidth()) {
                safeWidth = source.getWidth();
                safeHeight = (int)(source.getWidth() * ((float)targetHeight / targetWidth));
            }
        } else {
            safeWidth = Math.min(source.getWidth(), source.getHeight());
            safeHeight = safeWidth;
        }

        // Scale corner radii
        float scale = (float)safeHeight / targetHeight;
        // A 500-pixel-high crop for a 100-pixel target gives a scale of 5, so a radius of 10
        // becomes 50 and the corners match once the crop is shown at target size.
        float topLeft = topLeftRadius * scale;
        float bottomLeft = bottomLeftRadius * scale;
        float topRight = topRightRadius * scale;
        float bottomRight = bottomRightRadius * scale;

        // Create target bitmap
        Bitmap output = bitmapPool.get(safeWidth, safeHeight, Bitmap.Config.ARGB_8888);
        // A new bitmap is allocated when the pool yields none of that size and config.
        if (output == null) {
            output = Bitmap.createBitmap(safeWidth, safeHeight, Bitmap.Config.ARGB_8888);
        }

        // Create canvas and paint
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        
        // Calculate translation
        int dx = (source.getWidth() - safeWidth) / 2;
        int dy = (source.getHeight() - safeHeight) / 2;
        
        // The shader is shifted so the centred crop starts at the origin. For source 1000x400 and
        // crop 800x400, dx is 100, so the first 100 columns are skipped.
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        
        // Configure paint
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Create rounded rect path
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // Path.addRoundRect reads x/y radius pairs clockwise from the top-left, so the bottom-left
        // pair comes last.
        float[] radii = new float[] {
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        };

        // Draw rounded rect
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);

        return BitmapResource.obtain(output, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
    }
}
