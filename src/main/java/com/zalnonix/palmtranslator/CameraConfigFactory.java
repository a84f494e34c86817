/*
 * Builds the default camera use-case Config for a given capture type, with every option inserted
 * at OPTIONAL priority into one MutableOptions that OptionsConfig wraps at the end. Each call adds
 * a session config with template type 1 and, for preview only when a PreviewTonemapQuirk is
 * registered, a tonemap request option. It then adds default capture settings whose int argument
 * comes from the capture type's ordinal, plus the matching option handlers. Preview also gets a
 * maximum resolution from the real screen size capped by area, and every type gets the display's
 * current rotation from the WindowManager held since construction.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.ArrayMap;
import android.util.Size;
import android.view.WindowManager;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.ArrayList;
import java.util.HashSet;

public final class CameraConfigFactory implements UseCaseConfigFactory {
    /**
     * Area cap for the preview maximum resolution: 1920 × 1080 = 2,073,600 pixels.
     */
    public static final Size maxPreviewSize;
    public final WindowManager windowManager;

    static {
        maxPreviewSize = new Size(1920, 1080);
    }

    public CameraConfigFactory(Context context) {
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    @Override
    public Config getConfig(UseCaseConfigFactory.CaptureType captureType) {
        Config.OptionPriority optionPriority = Config.OptionPriority.OPTIONAL;
        MutableOptions util = MutableOptions.create();
        // Left empty, so the session config built below lists no surfaces.
        HashSet surfaces = new HashSet<>();
        CaptureSettings.Builder captureBuilder = new CaptureSettings.Builder();
        ArrayList<CameraDevice.StateCallback> deviceCallbacks = new ArrayList<>();
        ArrayList<CameraCaptureSession.StateCallback> sessionCallbacks = new ArrayList<>();
        ArrayList<SessionConfig.Lkdkmcs> sessionListeners = new ArrayList<>();
        ArrayList<CaptureCallback> captureCallbacks = new ArrayList<>();
        // Fixed at 1 for the session's capture settings whatever the capture type is.
        captureBuilder.templateType = 1;
        UseCaseConfigFactory.CaptureType preview = UseCaseConfigFactory.CaptureType.PREVIEW;
        if (captureType == preview) {
            PreviewTonemapQuirk quirk = (PreviewTonemapQuirk) QuirkRegistry.get(PreviewTonemapQuirk.class);
            if (quirk != null) {
                MutableOptions util2 = MutableOptions.create();
                CaptureRequest.Key tonemapKey = CaptureRequest.TONEMAP_MODE;
                Integer tonemapMode = 2;
                Config.vikr1ZT<Integer> intOption = RequestOptions.intOption;
                // The option id is this prefix plus the camera2 key name, and KeyedOption carries
                // the key itself, so the option is tied to TONEMAP_MODE.
                String optionId = MismatchMessageBuilder.newBuilderFrom("camera2.captureRequest.option.").append(tonemapKey.getName()).toString();
                util2.insertOption(new KeyedOption<>(optionId, Object.class, tonemapKey), optionPriority, tonemapMode);
                OptionsConfig requestConfig = OptionsConfig.from(util2);
                // Only this branch adds request options; without the quirk the session capture
                // settings carry none.
                captureBuilder.addOptions(new RequestOptions(requestConfig));
            }
        }
        Config.vikr1ZT sessionOption = UseCaseOptions.defaultSessionConfig;
        ArrayList surfaceList = new ArrayList<>(surfaces);
        CaptureSettings captureSettings = captureBuilder.build();
        util.insertOption(sessionOption, optionPriority, new SessionConfig(surfaceList, deviceCallbacks, sessionCallbacks, captureCallbacks, sessionListeners, captureSettings));
        util.insertOption(UseCaseOptions.sessionOptionHandler, optionPriority, SessionOptionHandler.INSTANCE);
        HashSet hashSet = new HashSet<>();
        MutableOptions defaultOptions = MutableOptions.create();
        ArrayList<CaptureCallback> defaultCallbacks = new ArrayList<>();
        ArrayMap<String, Integer> arrayMap = new ArrayMap<>();
        Tags tags = new MutableTags(arrayMap);
        // Maps ordinal 0 to 2, ordinals 1 to 3 to 1, and anything higher to -1; e.g. ordinal 3
        // gives 1, ordinal 4 gives -1.
        int hdrInt = captureType.ordinal();
        if (hdrInt == 0) hdrInt = 2;
        else if (hdrInt == 1 || hdrInt == 2 || hdrInt == 3) hdrInt = 1;
        else hdrInt = -1;
        Config.vikr1ZT captureOption = UseCaseOptions.defaultCaptureSettings;
        Object defaultOption = CaptureSettings.defaultOption;
        ArrayList surfaceList2 = new ArrayList<>(hashSet);
        OptionsConfig optionsConfig = OptionsConfig.from(defaultOptions);
        Tags defaultTags = Tags.DEFAULT;
        ArrayMap<String, Integer> tagCopy = new ArrayMap<>();
        // Copies every key from tags into a fresh map; arrayMap starts empty, so the copy is empty
        // too.
        for (String key : tags.tagMap.keySet()) {
            tagCopy.put(key, tags.getTag(key));
        }
        Tags copiedTags = new Tags(tagCopy);
        util.insertOption(captureOption, optionPriority, new CaptureSettings(surfaceList2, optionsConfig, hdrInt, defaultCallbacks, false, copiedTags));
        // IMAGE_CAPTURE gets its own handler; every other type shares CaptureOptionHandler.
        util.insertOption(UseCaseOptions.captureOptionHandler, optionPriority,
                captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE ? ImageCaptureOptionHandler.INSTANCE : CaptureOptionHandler.INSTANCE);
        if (captureType == preview) {
            Config.vikr1ZT maxResolutionOption = OutputOptions.maxResolution;
            Point realSize = new Point();
            this.windowManager.getDefaultDisplay().getRealSize(realSize);
            // landscape screen size, capped at the maximum preview size
            Size size;
            // A square screen takes the else branch, which yields the same size.
            if (realSize.x > realSize.y) {
                int i = realSize.x;
                int i2 = realSize.y;
                size = new Size(i, i2);
            } else {
                int i2 = realSize.y;
                int i = realSize.x;
                size = new Size(i2, i);
            }
            // Compared by area, not per side: 1080×2400 becomes 2400×1080 = 2,592,000 > 2,073,600
            // and is capped to 1920×1080, while 1280×720 = 921,600 is kept; 2000×1000 = 2,000,000
            // is also kept though 2000 exceeds 1920.
            int width2222 = size.getHeight() * size.getWidth();
            Size size2 = maxPreviewSize;
            util.insertOption(maxResolutionOption, optionPriority, width2222 > size2.getHeight() * size2.getWidth() ? size2 : size);
        }
        // Read on every call, so the target rotation is whatever the display reports when
        // getConfig runs.
        int rotation = this.windowManager.getDefaultDisplay().getRotation();
        util.insertOption(OutputOptions.targetRotation, optionPriority, rotation);
        return OptionsConfig.from(util);
    }
}
