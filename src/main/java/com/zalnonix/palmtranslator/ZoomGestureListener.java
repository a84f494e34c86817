/*
 * Turns pinch gestures into camera zoom. Each onScale multiplies the camera's current zoom ratio
 * by the detector's scale factor, clamps the result to the zoom state's limits, and sends it to
 * the camera control. Nothing is changed while the holder's camera is null.
 */
package com.zalnonix.palmtranslator;

import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

/** 缩放手势的监听器 */
public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    /**
     * Read again on each scale event, so a camera assigned or cleared later is picked up.
     */
    public final CameraScanner pdfHolder;

    public ZoomGestureListener(CameraScanner holder) {
        super();
        this.pdfHolder = holder;
    }

    @Override
    public boolean onScale(@NotNull ScaleGestureDetector detector) {
        NullChecks.checkNotNull(detector, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is the scale change since the previous event: above 1 zooms in, below 1 zooms out.
        float delta = detector.getScaleFactor();
        Camera viewModelHolder = pdfHolder.viewModelHolder;
        if (viewModelHolder != null) {
            NullChecks.checkNotNull(viewModelHolder);

            CameraInfo observable = viewModelHolder.getCameraInfo();
            NullChecks.checkNotNull(observable, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LiveData<ZoomState> liveData = observable.getZoomState();
            NullChecks.checkNotNull(liveData, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // LiveData.getValue returns the most recent zoom state, or null if none has been set
            // yet.
            Object value = liveData.getValue();
            NullChecks.checkNotNull(value);
            NullChecks.checkNotNull(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
            float currentZoomRatio = ((ZoomState) value).getZoomRatio();

            CameraScanner holder = pdfHolder;
            // For example, a current ratio of 2.0 times a factor of 1.1 requests 2.2.
            float requestedZoomRatio = currentZoomRatio * delta;
            Camera viewModelHolder1 = holder.viewModelHolder;
            if (viewModelHolder1 != null) {
                NullChecks.checkNotNull(viewModelHolder1);
                CameraInfo observable1 = viewModelHolder1.getCameraInfo();
                NullChecks.checkNotNull(observable1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LiveData<ZoomState> liveData1 = observable1.getZoomState();
                NullChecks.checkNotNull(liveData1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ZoomState value1 = liveData1.getValue();
                NullChecks.checkNotNull(value1);
                // The limits come from the live zoom state; with a min of 1.0 and a max of 8.0, a
                // request of 9.6 becomes 8.0 and one of 0.5 becomes 1.0.
                float maxZoomRatio = value1.getMaxZoomRatio();
                float minZoomRatio = value1.getMinZoomRatio();
                // 把新的缩放比限制在允许的范围内
                float clampedZoomRatio = Math.max(Math.min(requestedZoomRatio, maxZoomRatio), minZoomRatio);
                Camera viewModelHolder2 = holder.viewModelHolder;
                NullChecks.checkNotNull(viewModelHolder2);
                viewModelHolder2.getCameraControl().setZoomRatio(clampedZoomRatio);
            }
        }
        // Returning true tells the detector the event was consumed, so the next scale factor is
        // measured from this event, even when no camera was present.
        return true;
    }
}
