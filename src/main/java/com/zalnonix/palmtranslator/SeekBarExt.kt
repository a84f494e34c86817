package com.zalnonix.palmtranslator

import android.widget.SeekBar

/** Hands each new progress of this seek bar to [block]. */
fun SeekBar.doWithSeekBar(block: (Int) -> Unit) {
    // Replaces any listener the bar already had.
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Runs for user drags and for setProgress alike, because fromUser is ignored.
            block(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    })
}
