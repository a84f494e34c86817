package com.zalnonix.palmtranslator

import android.text.Editable
import com.zalnonix.palmtranslator.ui.view.PolygonView

/** Receives the known area typed into EditTextDialog, with its unit. */
interface AreaCalcListener {
    fun setArea(area: Editable?, unit: PolygonView.AreaUnit)
}
