// Stand-in for the scanner library's preview use case (ZXingLite on CameraX, renamed; a camera is a device).
package com.zalnonix.palmtranslator;

import androidx.camera.core.Preview;

public final class PreviewController {
    public final Preview preview = new Preview.Builder().build();

    public static final class Builder {
        public PreviewController build() {
            return new PreviewController();
        }
    }
}
