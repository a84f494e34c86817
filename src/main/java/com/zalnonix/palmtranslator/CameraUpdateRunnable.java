/*
 * Attaches a collection of use cases to a Camera2CameraImpl when run, and decrements the camera
 * control's use count in a finally block, so the count drops by one whether attaching succeeds or
 * throws.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.camera2.internal.Camera2CameraImpl;

import java.util.Collection;

public final class CameraUpdateRunnable implements Runnable {
    public final Camera2CameraImpl camera;
    public final Collection useCases;

    @Override
    public final void run() {
        try {
            camera.tryAttachUseCases(this.useCases);
        } finally {
            camera.mCameraControlInternal.decrementUseCount();
        }
    }

    public CameraUpdateRunnable( Camera2CameraImpl camera2CameraImpl,  Collection collection) {
        this.camera = camera2CameraImpl;
        this.useCases = collection;
    }
}
