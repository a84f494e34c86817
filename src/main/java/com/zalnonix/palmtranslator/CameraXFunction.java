/*
 * Adapts a CameraX instance into the shared CameraXHolder: the function stores its input in the
 * holder's singleton and returns that holder.
 */
package com.zalnonix.palmtranslator;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

public final class CameraXFunction implements Function {
  public static final CameraXFunction INSTANCE = new CameraXFunction();

  @Override
  public final Object apply(Object input) {
    CameraX it = (CameraX)input;
    CameraXHolder temp = CameraXHolder.INSTANCE;
    temp.cameraX = it;
    return temp;
  }
}
