/*
 * On run, logs that the given use case was UPDATED. It then passes a value combining the use
 * case's EvUxpYT() result and its hash code, along with its cejWAkb field, to TNqvprf on the
 * camera's EvUxpYT member. Finally it calls v1oTbDf on the camera.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.UseCase;

import java.util.Objects;

public final class UseCaseUpdateRunnable implements Runnable {
    public final Camera2CameraImpl camera;
    public final UseCase useCase;

    @Override
    public final void run() {
        Camera2CameraImpl camera2CameraImpl = this.camera;
        UseCase useCase = this.useCase;
        // Fails with a NullPointerException before any call on the camera is made.
        Objects.requireNonNull(camera2CameraImpl);
        camera2CameraImpl.DzRenwW("Use case " + useCase + " UPDATED", null);
        camera2CameraImpl.EvUxpYT.TNqvprf(useCase.EvUxpYT() + useCase.hashCode(), useCase.cejWAkb);
        camera2CameraImpl.v1oTbDf();
    }

    public UseCaseUpdateRunnable(Camera2CameraImpl camera, UseCase useCase) {
        this.camera = camera;
        this.useCase = useCase;
    }
}
