/*
 * An immutable CameraX surface configuration: the constructor stores the type and size class, and
 * the two overridden getters return them unchanged to anything reading it as a SurfaceConfig.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.SurfaceConfig;

/** A surface configuration: its type and size class. */
public final class SurfaceConfigEntry extends SurfaceConfig {
    public final ConfigType configType;
    public final ConfigSize configSize;

    public SurfaceConfigEntry(ConfigType configType, ConfigSize configSize) {
        this.configType = configType;
        this.configSize = configSize;
    }

    @Override
    public ConfigType getConfigType() {
        return configType;
    }

    @Override
    public ConfigSize getConfigSize() {
        return configSize;
    }
}
