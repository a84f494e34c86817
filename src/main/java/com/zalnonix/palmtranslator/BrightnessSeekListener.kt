/*
 * Every progress change, from the user or from code, records a click event keyed by the fragment's
 * OCR type and then passes the progress to the fragment. Only the end of a drag goes to view-click
 * tracking.
 */
package com.zalnonix.palmtranslator

import android.widget.SeekBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zalnonix.palmtranslator.ui.fragment.trans.PhotoTransFragment

/** The brightness slider of the photo translate page sets the screen's brightness. */
class BrightnessSeekListener(private val fragment: PhotoTransFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        SensorsReporter.trackClick(
            OcrTypeMapper.map(fragment.ocrType), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        fragment.setScreenBrightness(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
