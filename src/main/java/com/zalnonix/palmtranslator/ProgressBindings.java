/*
 * Holds a setProgress hook that takes a light callback and a value and ignores both.
 */
package com.zalnonix.palmtranslator;

public final class ProgressBindings {
  public static void setProgress(LightSensorListener.LightCallback lightCallback, float valueTo) {
    // No-op.
  }
}
