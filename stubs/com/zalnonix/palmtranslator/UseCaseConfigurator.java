// Stand-in for the scanner library's camera configuration (ZXingLite's CameraConfig, renamed; a camera is a device):
// builds the scanner's use cases; a subclass may set options on a builder first.
package com.zalnonix.palmtranslator;

public class UseCaseConfigurator {
    /** The frames analysed for codes. */
    public CaptureUseCase buildCaptureUseCase(CaptureUseCase.Builder builder) {
        return builder.build();
    }

    /** The preview shown on the screen. */
    public PreviewController buildPreviewController(PreviewController.Builder builder) {
        return builder.build();
    }

    /** The camera the scanner uses. */
    public AnalysisUseCase buildAnalysisUseCase(AnalysisUseCase.Builder builder) {
        return builder.build();
    }
}
