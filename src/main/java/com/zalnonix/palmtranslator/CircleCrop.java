/*
 * Scales the source to cover a square whose side is the smaller requested dimension, centres it,
 * and draws it over a circle into a pooled bitmap of that size. Canvas drawing is done under the
 * shared BitmapUtils.DRAW_LOCK, and temporary bitmaps go back to the pool.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

/**
 * Crops a bitmap into a circle whose diameter is the smaller of the requested width and height,
 * scaling the source so that it covers the circle.
 */
public class CircleCrop extends ImageTransform {
  /**
   * Written into the disk cache key. Because equals and hashCode treat every instance as equal,
   * all CircleCrop instances share one cache identity.
   */
  public static final byte[] ID =
      "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Keys.CHARSET);

  @Override
  public Bitmap transform(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    Paint defaultPaint = BitmapUtils.DEFAULT_PAINT;
    int minEdge = Math.min(outWidth, outHeight);
    float edge = minEdge;
    float radius = edge / 2.0F;
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    float srcWidth = width;
    float srcHeight = height;
    // The larger ratio makes the image cover the square. For a 200x100 source with a 50x80
    // request: edge is 50, scale is max(0.25, 0.5) = 0.5, the image becomes 100x50, left is -25
    // and top is 0.
    float scale = Math.max(edge / srcWidth, edge / srcHeight);
    float scaledWidth = srcWidth * scale;
    float scaledHeight = scale * srcHeight;
    float left = (edge - scaledWidth) / 2.0F;
    float top = (edge - scaledHeight) / 2.0F;
    RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
    Bitmap source = BitmapUtils.getAlphaSafeBitmap(pool, toTransform);
    // The result is always minEdge by minEdge and uses the config from getAlphaSafeConfig, so it
    // can hold the transparent area outside the circle.
    Bitmap result = pool.get(minEdge, minEdge, BitmapUtils.getAlphaSafeConfig(toTransform));
    result.setHasAlpha(true);
    Lock lock = BitmapUtils.DRAW_LOCK;
    lock.lock();
    try {
      Canvas canvas = new Canvas(result);
      // The circle goes down first and the bitmap is drawn over it; CIRCLE_PAINT and BITMAP_PAINT
      // decide how the two combine.
      canvas.drawCircle(radius, radius, radius, BitmapUtils.CIRCLE_PAINT);
      canvas.drawBitmap(source, null, destRect, BitmapUtils.BITMAP_PAINT);
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    // source goes back to the pool only when getAlphaSafeBitmap produced a different bitmap; the
    // input bitmap stays with the caller.
    if (!source.equals(toTransform)) {
      pool.put(source);
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CircleCrop;
  }

  @Override
  public int hashCode() {
    return 1101716364;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID);
  }
}
