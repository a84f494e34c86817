/*
 * Holds an ImageCapture with a camera id, CaptureOptions and Size fixed at construction, and
 * changes that ImageCapture's state when vikr1ZT is called. The surface in WJHuGkb is detached and
 * released, and zk8WSvN and xMlLJvn are cleared. Only if kdhRoAP accepts the stored camera id is
 * HYPmkNv rebuilt from the three stored values, cejWAkb derived from it and kRq1jRr called.
 */
package com.zalnonix.palmtranslator;

import android.util.Size;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

public final class ImageCaptureRebinder implements SessionConfig.Lkdkmcs {
    public final ImageCapture imageCapture;
    public final String cameraId;
    public final CaptureOptions captureConfig;
    public final Size resolution;

    @Override
    public final void vikr1ZT(SessionConfig config, SessionConfig.SessionError error) {
        ImageCapture imageCapture = this.imageCapture;
        String cameraId = this.cameraId;
        CaptureOptions captureConfig = this.captureConfig;
        Size resolution = this.resolution;
        AppCompatDelegateImpl.TPGkuYv.DzRenwW();
        // The surface is copied into a local before the field is nulled, so it can still be
        // released after the ImageCapture no longer refers to it; a null surface is skipped.
        DeferrableSurface surface = imageCapture.WJHuGkb;
        imageCapture.WJHuGkb = null;
        imageCapture.zk8WSvN = null;
        imageCapture.xMlLJvn = null;
        if (surface != null) {
            surface.vikr1ZT();
        }

        if (imageCapture.kdhRoAP(cameraId)) {
            imageCapture.HYPmkNv = imageCapture.DAqkRE1(cameraId, captureConfig, resolution);
            // cejWAkb is read from the HYPmkNv built on the line above, so these two steps must
            // stay in this order.
            imageCapture.cejWAkb = imageCapture.HYPmkNv.TPGkuYv();
            imageCapture.kRq1jRr();
        }

    }

    public ImageCaptureRebinder(ImageCapture imageCapture, String cameraId, CaptureOptions captureConfig, Size resolution) {
        this.imageCapture = imageCapture;
        this.cameraId = cameraId;
        this.captureConfig = captureConfig;
        this.resolution = resolution;
    }
}
