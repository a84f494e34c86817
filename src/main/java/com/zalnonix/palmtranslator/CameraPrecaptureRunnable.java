/*
 * Starts the camera's auto-exposure precapture sequence when run. It reads the camera state from
 * the owning controller, and if the camera is not active it fails the callback with a message and
 * stops. Otherwise it builds one capture configuration that carries the precapture trigger option.
 * It attaches a CameraCaptureCallbackAdapter that wraps the state and the callback, and submits
 * the result through the state's session.
 */
package com.zalnonix.palmtranslator;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.Config;

import java.util.Collections;

public final class CameraPrecaptureRunnable implements Runnable {
    public final ResultCallback callback;
    public final CaptureController owner;

    public CameraPrecaptureRunnable(CaptureController controller, ResultCallback callback) {
        this.owner = controller;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CaptureController captureController = this.owner;
        ResultCallback resultCallback = this.callback;
        CameraState cameraState = captureController.state;
        // Abort when camera not active.
        if (!cameraState.isActive) {
            // With no callback there is nobody to notify, so the inactive case just returns
            // silently.
            if (resultCallback != null) {
                CodeHelpers.failWithMessage("Camera is not active.", resultCallback);
                return;
            }
            return;
        }

        // Submit one single request that starts the auto-exposure precapture sequence.
        ConfigSnapshot.Builder builder = new ConfigSnapshot.Builder();
        builder.templateType = 1;
        builder.complete = true;

        MutableOptions create = MutableOptions.create();
        CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
        Integer value = 1;
        Config.Option<Integer> integerOption = CaptureConfig.INTEGER_OPTION;
        // The option id is the fixed prefix plus the CaptureRequest key name, and the option is
        // inserted at OPTIONAL priority.
        create.insertOption(new CameraConfigOption<>("camera2.captureRequest.option." + key.getName(), Object.class, key), Config.OptionPriority.OPTIONAL, value);

        builder.addCaptureConfig(new CaptureConfig(OptionsConfig.from(create)));

        builder.addCameraCaptureCallback(new CameraCaptureCallbackAdapter(cameraState, resultCallback));
        // The list holds exactly one built configuration, so a single request is submitted per
        // run.
        cameraState.session.submitCaptureRequests(Collections.singletonList(builder.build()));
    }
}
