/*
 * Declares the CameraX config key for an optional UseCase.EventCallback, whose default value is
 * null, along with its accessor.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;

public interface CameraUseCaseEventHost extends CameraConfigBase {
    public static final Config.Option<UseCase.EventCallback> useCaseEventCallbackOption = new CameraConfigOption<>("camerax.core.useCaseEventCallback", UseCase.EventCallback.class, (Object) null);

    UseCase.EventCallback getUseCaseEventCallback(UseCase.EventCallback defaultCallback);
}
