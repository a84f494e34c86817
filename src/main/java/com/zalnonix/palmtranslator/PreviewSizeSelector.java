/*
 * Works out a camera target resolution from the display size once, at construction, and applies it
 * only to the capture use case. The preview and analysis builders are built unchanged.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.camera.core.impl.Config;

public class PreviewSizeSelector extends UseCaseConfigurator {

    public Size targetSize;

    public PreviewSizeSelector(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        DebugLog.log(String.format("displayMetrics:%d x %d", widthPixels, heightPixels));
        int max;
        // Portrait: the width is the short side, capped at 1080, and the long side is derived as
        // 4:3 or 16:9. For example, 1080x2400 gives a ratio of 0.45, so targetSize is 1080x1920.
        if (widthPixels < heightPixels) {
            max = Math.min(widthPixels, 1080);
            float ratio = widthPixels * 1.0f / heightPixels;
            // A ratio above 0.7 means a squarer screen and gets 4:3. For example, 1536x2048 gives
            // 0.75 and max 1080, so the size is 1080x1440.
            if (ratio > 0.7) {
                targetSize = new Size(max, (int) (max / 3.0f * 4));
            } else {
                targetSize = new Size(max, (int) (max / 9.0f * 16));
            }
        } else {
            // Landscape or square: the height is the short side, and the mirrored rule puts it
            // second in the Size.
            max = Math.min(heightPixels, 1080);
            float ratio = heightPixels * 1.0f / widthPixels;
            if (ratio > 0.7) {
                targetSize = new Size((int) (max / 3.0f * 4), max);
            } else {
                targetSize = new Size((int) (max / 9.0f * 16.0), max);
            }

        }
        DebugLog.log("targetSize:" + targetSize);
    }

    @Override
    public CaptureUseCase buildCaptureUseCase(
            final CaptureUseCase.Builder builder) {
        // The option is set with OPTIONAL priority before super is called, so the builder handed
        // on already carries the target size.
        builder.options.insertOption(OutputOptions.TARGET_RESOLUTION,
                Config.OptionPriority.OPTIONAL, targetSize);
        return super.buildCaptureUseCase(builder);
    }

    @Override
    public PreviewController buildPreviewController(final PreviewController.Builder builder) {
        return builder.build();
    }

    @Override
    public AnalysisUseCase buildAnalysisUseCase(AnalysisUseCase.Builder builder) {
        return builder.build();
    }
}
