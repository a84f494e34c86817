/*
 * Applies a seek bar's progress as the zoom level of the photo translation fragment's camera. Each
 * progress change first reports a button click to the analytics reporter, tagged with the
 * fragment's mapped OCR type. Zoom is then set only when a camera exists and the fragment does not
 * mark zoom as unsupported. The end of a touch is forwarded to the Sensors Data auto-track helper.
 */
package com.zalnonix.palmtranslator;

import android.hardware.Camera;
import android.widget.SeekBar;

import com.zalnonix.palmtranslator.ui.fragment.trans.PhotoTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.solnero.sensors.bean.HdClickType;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.Nullable;

public final class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoTransFragment fragment;

    public ZoomSeekListener(PhotoTransFragment photoTransFragment) {
        this.fragment = photoTransFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(@Nullable SeekBar seekBar, int i, boolean z) {
                PhotoTransFragment photoTransFragment = this.fragment;
        int initFlag = PhotoTransFragment.unusedIndex;
        // Reported on every progress change, whether or not the user made it, since the fromUser
        // flag is not checked.
        SensorsReporter.INSTANCE.trackClick(OcrTypeMapper.map(photoTransFragment.getOcrType()), "", "", StringDecoder.decode(new byte[]{}, new byte[]{}), 0, "", HdClickType.Button);
        PhotoTransFragment photoTransFragment2 = this.fragment;
        Camera mCamera = ((PhotoTransBinding) photoTransFragment2.mDataBinding).cameraView.getmCamera();
        if (mCamera != null) {
            if (!photoTransFragment2.isZoomUnsupported(mCamera)) {
                // Any exception while reading or writing camera parameters is printed, and that
                // zoom change is dropped.
                try {
                    Camera.Parameters parameters = mCamera.getParameters();
                    NullChecks.checkExpressionValue(parameters, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int maxZoom = parameters.getMaxZoom();
                    // A maximum of zero leaves the parameters untouched. Otherwise progress above
                    // the maximum is clamped, e.g. progress 80 with maximum 60 sets zoom 60.
                    if (maxZoom != 0) {
                        if (i > maxZoom) {
                            i = maxZoom;
                        }
                        parameters.setZoom(i);
                        mCamera.setParameters(parameters);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    @SensorsDataInstrumented
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
        // Records the end of the drag with the auto-track helper as a click on the seek bar.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
