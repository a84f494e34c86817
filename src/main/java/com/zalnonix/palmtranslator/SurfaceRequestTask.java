/*
 * Runnable that, when run, hands the stored CameraX SurfaceRequest to the vikr1ZT method of the
 * surfaceListener held by the listener's outer instance, so the hand-off can be posted to an
 * executor.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewView;

public final class SurfaceRequestTask implements Runnable {
  public final PreviewView.vikr1ZT listener;

  public final SurfaceRequest request;

  public SurfaceRequestTask(PreviewView.vikr1ZT listener, SurfaceRequest request) {
    this.listener = listener;
    this.request = request;
  }

  @Override
  public final void run() {
    PreviewHost.SurfaceCallback callback = this.listener;
    SurfaceRequest surfaceRequest = this.request;
    ((PreviewView.vikr1ZT) callback.this$0.surfaceListener)
        .vikr1ZT(surfaceRequest);
  }
}
