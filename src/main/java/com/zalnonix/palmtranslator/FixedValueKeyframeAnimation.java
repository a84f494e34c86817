/*
 * Supplies an animation value that has no keyframes. It hands an empty keyframe list to its
 * parent, and every value request goes to the value cell, with the default value as both start and
 * end and the current progress repeated.
 */
package com.zalnonix.palmtranslator;

import java.util.Collections;

public class FixedValueKeyframeAnimation<K, A> extends ContentValue<K, A> {
  public final A defaultValue;

  public FixedValueKeyframeAnimation(
      ValueCell<A> valueCell, A defaultValue) {
    super(Collections.< Keyframe<K>>emptyList());
    this.valueCell = valueCell;
    this.defaultValue = defaultValue;
  }

  /**
   * Ignores the keyframe and its progress and delegates to computeValue.
   */
  @Override public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return computeValue();
  }

  /**
   * Stores the progress without calling the parent's version, so nothing is notified from here.
   */
  @Override public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override public A computeValue() {
    return valueCell.assign(
        0, 0, defaultValue, defaultValue, progress, progress, progress);
  }

  @Override public void notifyValueChanged() {
    // Skips notification while no value cell is set.
    if (valueCell == null) {
      return;
    }
    super.notifyValueChanged();
  }

  @Override public float getMaxProgress() {
    return 1;
  }
}
