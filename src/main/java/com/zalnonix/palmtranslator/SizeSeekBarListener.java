package com.zalnonix.palmtranslator;

import android.widget.SeekBar;

import com.zalnonix.palmtranslator.ui.dialog.WaterMarkSettingDialog;

/** The watermark dialog's size bar: a move by the user tells the change listener the text size (6 plus the bar's value). */
public final class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final WaterMarkSettingDialog dialog;

    public SizeSeekBarListener(WaterMarkSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user moves are passed on, so setting the bar from code never echoes back. With no
        // listener, nothing is called.
        if (fromUser && dialog.getChangeListener() != null) {
            // Progress 10 gives size 16f; progress 0 gives 6f, the smallest.
            dialog.getChangeListener().onSizeChanged(progress + 6f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
