package com.zalnonix.palmtranslator;

import android.hardware.camera2.CameraDevice;

/** A camera state callback that does nothing; CompositeStateCallback leaves it out. */
public final class SilentStateCallback extends CameraDevice.StateCallback {
    /**
     * All three methods are abstract in CameraDevice.StateCallback; each is left empty, so every
     * event is ignored.
     */
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
