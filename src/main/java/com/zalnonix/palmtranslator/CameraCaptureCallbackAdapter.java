/*
 * Bridges camera capture state callbacks to a single ResultCallback. A completed capture passes
 * its result straight through, and a failure is wrapped in a CameraControlException. A closed
 * camera is reported as a cancellation with the message "Camera is closed". When the callback is
 * null, every event is dropped.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraControlInternal;

public class CameraCaptureCallbackAdapter extends StateListener {
    public final ResultCallback callback;

    public CameraCaptureCallbackAdapter(CameraHandle cameraHandle, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureResult result) {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onResult(result);
        }

    }

    @Override
    public void onCaptureFailed(CameraCaptureFailure failure) {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onError(new CameraControlInternal.CameraControlException(failure));
        }

    }

    @Override
    public void onCameraClosed() {
        ResultCallback callback = this.callback;
        if (callback != null) {
            MismatchMessageBuilder.reportCancellation("Camera is closed", callback);
        }

    }
}
