/*
 * Tells taps from drags on a camera preview, keeping its gesture state in fields on the shared
 * CameraScanner. A down event records the position and time, and each move keeps the tap candidate
 * only while the pointer stays within 20 pixels of that point. An up event within 150 ms on a live
 * candidate starts focus and metering at that point. Events with more than one pointer skip this
 * tracking. Every event then goes to the scale detector, but only when getTapToFocus returns true.
 */
package com.zalnonix.palmtranslator;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

import com.google.zxing.common.detector.MathUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CameraTouchListener implements View.OnTouchListener {

    public final CameraScanner scanner;
    public final ScaleGestureDetector scaleDetector;

    @Override
    public final boolean onTouch(@Nullable View v, @NotNull MotionEvent event) {
        NullChecks.checkNotNull(event, StringDecoder.decode(new byte[]{}, new byte[]{}));
        switch (event.getPointerCount()) {
            case 1:
                switch (event.getAction()) {
                    // Actions 0, 1 and 2 are MotionEvent's down, up and move. A down event starts
                    // a new tap candidate and stamps its wall-clock start time in milliseconds.
                    case 0:
                        scanner.tapCandidate = true;
                        scanner.downX = event.getX();
                        scanner.downY = event.getY();
                        scanner.downTime = System.currentTimeMillis();
                        break;
                    case 1:
                        // a short press that stayed in place counts as a tap and focuses there
                        if (scanner.tapCandidate && scanner.downTime + 150 > System.currentTimeMillis()) {
                            float x = event.getX();
                            float y = event.getY();
                            // Focus is only attempted once a camera is held in viewModelHolder;
                            // otherwise the tap is dropped silently.
                            if (scanner.viewModelHolder != null) {
                                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + x + "," + y);
                                MeteringPoint point = scanner.camera.getMeteringPointFactory().createPoint(x, y);//创建监测点
                                NullChecks.checkNotNullExpressionValue(point, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Camera holder = scanner.viewModelHolder;
                                NullChecks.checkNotNull(holder);
                                CameraControl control = holder.getCameraControl();

                                // Mode 7 combines CameraX's auto-focus, auto-exposure and
                                // auto-white-balance flags, so all three are metered at the tapped
                                // point.
                                FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point, 7);
                                control.startFocusAndMetering(new FocusMeteringAction(builder));
                            }
                        }
                        break;
                    case 2:
                        // The candidate is recomputed on every move from the latest position only.
                        // A move from (100,100) to (112,116) is exactly 20 away, which fails the
                        // strict check and cancels the tap.
                        scanner.tapCandidate = MathUtils.distance(scanner.downX, scanner.downY, event.getX(), event.getY()) < (float) 20;
                        break;
                }
        }

        // The return value is the scale detector's result when getTapToFocus is true, and false
        // otherwise.
        if (scanner.getTapToFocus()) {
            return scaleDetector.onTouchEvent(event);
        }
        return false;
    }

    public CameraTouchListener(CameraScanner scanner, ScaleGestureDetector scaleDetector) {
        this.scanner = scanner;
        this.scaleDetector = scaleDetector;
    }
}
