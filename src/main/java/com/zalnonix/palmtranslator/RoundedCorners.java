/*
 * Image transformation that redraws a bitmap into a pooled bitmap of the same size, with rounded
 * corners of a fixed radius. transform paints the source through a clamped shader as one rounded
 * rectangle on a cleared canvas with alpha enabled, under a shared bitmap lock. updateDigest,
 * equals and hashCode depend only on the radius, so two instances with the same radius act as the
 * same transformation.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCorners extends ImageTransform {
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(KeyConstants.CHARSET);
   public final int radius;

   public RoundedCorners(int roundingRadius) {
      ViewUtils.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
      this.radius = roundingRadius;
   }

   @Override
   public void updateDigest(MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
      // The radius follows the ID bytes as four big-endian bytes; for example, 8 gives 00 00 00
      // 08.
      messageDigest.update(ByteBuffer.allocate(4).putInt(this.radius).array());
   }

   @Override
   public Bitmap transform(BitmapPool fiber, Bitmap square, int edgeSlop, int height) {
      int radius = this.radius;
      Paint DEFAULT_PAINT = BitmapUtils.DEFAULT_PAINT;
      ViewUtils.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
      Bitmap.Config config = BitmapUtils.getSafeConfig(square);
      Bitmap safeBitmap = BitmapUtils.toSafeBitmap(fiber, square);
      Bitmap result = fiber.get(safeBitmap.getWidth(), safeBitmap.getHeight(), config);
      // Alpha lets the pixels outside the rounded rectangle stay transparent after the clear.
      result.setHasAlpha(true);
      BitmapShader shader = new BitmapShader(safeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setShader(shader);
      RectF rect = new RectF(0.0F, 0.0F, (float)result.getWidth(), (float)result.getHeight());
      Lock lock = BitmapUtils.BITMAP_LOCK;
      lock.lock();

      try {
         Canvas canvas = new Canvas(result);
         canvas.drawColor(0, PorterDuff.Mode.CLEAR);
         canvas.drawRoundRect(rect, (float)radius, (float)radius, paint);
         // Detaches the canvas from the result before the lock is released.
         canvas.setBitmap((Bitmap)null);
      } catch (Throwable e) {
         BitmapUtils.BITMAP_LOCK.unlock();
         throw e;
      }

      lock.unlock();
      // Only an intermediate bitmap goes back to the pool. The caller's input is not recycled
      // here.
      if (!safeBitmap.equals(square)) {
         fiber.put(safeBitmap);
      }

      return result;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof RoundedCorners)) {
         return false;
      } else {
         RoundedCorners cell = (RoundedCorners)o;
         return this.radius == cell.radius;
      }
   }

   @Override
   public int hashCode() {
      int radius = this.radius;
      char[] chars = Util.CHAR_TABLE;
      // For example, radius 10 gives 537 * 31 - 569625254 = -569608607.
      return (radius + 527) * 31 - 569625254;
   }
}
