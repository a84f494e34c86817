/*
 * Abstracts a RecyclerView layout manager's positions and sizes along one orientation behind a set
 * of abstract measurements. The factory picks the horizontal or vertical subclass.
 * getTotalSpaceChange compares the current total space with the last recorded value, using a
 * sentinel until a value exists.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {
  /**
   * Sentinel meaning no total space has been recorded yet.
   */
  private static final int INVALID_SIZE = Integer.MIN_VALUE;
  public final RecyclerView.LayoutManager mLayoutManager;
  /**
   * Holds INVALID_SIZE until a size is recorded from elsewhere. Within this class, only
   * getTotalSpaceChange reads it.
   */
  public int mLastTotalSpace = INVALID_SIZE;
  public final Rect mTmpRect = new Rect();

  public OrientationHelper(RecyclerView.LayoutManager layoutManager, HorizontalLayoutHelper helper) {
    mLayoutManager = layoutManager;
  }

  public static OrientationHelper createOrientationHelper(
      RecyclerView.LayoutManager layoutManager, int orientation) {
    // Accepts only RecyclerView.HORIZONTAL and RecyclerView.VERTICAL. Any other value falls
    // through to the IllegalArgumentException.
    switch (orientation) {
      case RecyclerView.HORIZONTAL:
        return new HorizontalLayoutHelper(layoutManager);
      case RecyclerView.VERTICAL:
        return new VerticalOrientationHelper(layoutManager);
    }
    throw new IllegalArgumentException("invalid orientation");
  }

  public int getTotalSpaceChange() {
    // Returns 0 while nothing is recorded. Otherwise it returns the difference: a last value of
    // 500 and a current value of 620 give 120, and a shrink gives a negative result.
    return INVALID_SIZE == mLastTotalSpace ? 0 : getTotalSpace() - mLastTotalSpace;
  }

  public abstract int getDecoratedEnd(View view);

  public abstract int getDecoratedMeasurement(View view);

  public abstract int getDecoratedMeasurementInOther(View view);

  public abstract int getDecoratedStart(View view);

  public abstract int getDecoratedEndWithMargin(View back);

  public abstract int getDecoratedStartWithMargin(View view);

  public abstract int getEnd();

  public abstract int getEndAfterPadding();

  public abstract int getEndPadding();

  public abstract int getMode();

  public abstract int getModeInOther();

  public abstract int getStartAfterPadding();

  public abstract int getTotalSpace();

  public abstract void offsetChildren(int amount);
}
