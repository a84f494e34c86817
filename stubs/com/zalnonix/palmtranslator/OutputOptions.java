// Stand-in for the scanner library's camera output options (ZXingLite on CameraX, renamed; a camera is a device).
package com.zalnonix.palmtranslator;

import android.util.Size;

import androidx.camera.core.impl.Config;

public final class OutputOptions {
    /** The size of the frames the camera gives the scanner. */
    public static final Config.Option<Size> TARGET_RESOLUTION = new Config.Option<>("camerax.core.imageOutput.targetResolution");
}
