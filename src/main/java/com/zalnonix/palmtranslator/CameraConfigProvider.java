package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.Objects;

public interface CameraConfigProvider extends CameraConfigBase {
    boolean OPTIONS_CREATED = createOptions();

    // Validates the ids and value classes of the camera options when the interface is initialized.
    static boolean createOptions() {
        Objects.requireNonNull("camerax.core.camera.cameraFilter", "Null id");
        Objects.requireNonNull(ItemFilter.class, "Null valueClass");
        Objects.requireNonNull("camerax.core.camera.useCaseConfigFactory", "Null id");
        Objects.requireNonNull(UseCaseConfigFactory.class, "Null valueClass");
        return true;
    }
}
