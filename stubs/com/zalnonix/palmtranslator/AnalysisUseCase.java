// Stand-in for the scanner library's camera choice (ZXingLite on CameraX, renamed; a camera is a device): the back camera.
package com.zalnonix.palmtranslator;

import androidx.camera.core.CameraSelector;

public final class AnalysisUseCase {
    public final CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;

    public static final class Builder {
        public AnalysisUseCase build() {
            return new AnalysisUseCase();
        }
    }
}
