// Stand-in for the scanner library's frame analysis use case (ZXingLite on CameraX, renamed; a camera is a device).
package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.MutableOptionsBundle;

public final class CaptureUseCase {
    public final MutableOptionsBundle options;

    private CaptureUseCase(MutableOptionsBundle options) {
        this.options = options;
    }

    public static final class Builder {
        public final MutableOptionsBundle options = new MutableOptionsBundle();

        public CaptureUseCase build() {
            return new CaptureUseCase(options);
        }
    }
}
