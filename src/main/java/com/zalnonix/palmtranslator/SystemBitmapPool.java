/*
 * Meets the BitmapPool interface without holding any bitmaps, so trimMemory and clearMemory have
 * nothing to free.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Bitmap;

/**
 * description: 不复用的 Bitmap 池：直接创建，直接回收
 */
public class SystemBitmapPool implements BitmapPool {

  @Override
  public Bitmap get(int width, int height, Bitmap.Config format) {
    return Bitmap.createBitmap(width, height, format);
  }

  @Override
  public Bitmap getDirty(int width, int height, Bitmap.Config format) {
    // Bitmaps from get and getDirty are both newly allocated, so neither carries old pixels.
    return Bitmap.createBitmap(width, height, format);
  }

  @Override
  public void trimMemory(int level) {
    //ignore memory trim
  }

  @Override
  public void clearMemory() {
    //ignore clear memory
  }

  @Override
  public void put(Bitmap bitmap) {
    // After put, the bitmap is recycled and must not be drawn or read again.
    bitmap.recycle();
  }
}
