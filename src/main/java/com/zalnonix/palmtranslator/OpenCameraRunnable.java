/*
 * Retries a camera open that is still waiting. run casts the held callback to
 * Camera2CameraImpl.Lkdkmcs and reads its camera's state.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.camera2.internal.Camera2CameraImpl;

public final class OpenCameraRunnable
        implements Runnable {

    public final CameraOpenRegistry.CameraStateCallback stateHolder;

    @Override
    public final void run() {
        Camera2CameraImpl.Lkdkmcs cameraCallback = ((Camera2CameraImpl.Lkdkmcs) stateHolder);
        // The state is checked when the task runs, not when it was posted, so a camera that has
        // since left PENDING_OPEN is left alone.
        if (cameraCallback.this$0.vb5bxGu ==
                Camera2CameraImpl.InternalState.PENDING_OPEN) {
            cameraCallback.this$0.zMPjEoY(false);
        }
    }

    public OpenCameraRunnable(
            CameraOpenRegistry.CameraStateCallback state) {
        this.stateHolder = state;
    }
}
