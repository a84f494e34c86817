/*
 * Reports watermark opacity from a seek bar to the WaterMarkSettingDialog's change listener as a
 * fraction of the bar's maximum. It also logs the end of each drag with the SensorsData tracking
 * helper.
 */
package com.zalnonix.palmtranslator;

import android.widget.SeekBar;

import com.zalnonix.palmtranslator.ui.dialog.WaterMarkSettingDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final WaterMarkSettingDialog dialog;

    public OpacitySeekBarListener(WaterMarkSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
        NullChecks.checkNotNull(seekBar, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Changes made by code rather than by the user are not forwarded, and neither is anything
        // when the dialog has no listener.
        if (fromUser) {
            WaterMarkSettingDialog.WaterMarkChangeListener changeListener = this.dialog.getChangeListener();
            if (changeListener != null) {
                // The float cast keeps the division from truncating: progress 30 of max 100 gives
                // 0.3 rather than 0.
                changeListener.onOpacityChanged((float) progress / seekBar.getMax());
            }
        }

    }

    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {

    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
