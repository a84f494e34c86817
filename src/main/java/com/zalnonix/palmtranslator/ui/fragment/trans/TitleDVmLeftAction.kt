package com.zalnonix.palmtranslator.ui.fragment.trans

import android.widget.TextView
import com.zalnonix.palmtranslator.UnitValue
import com.zalnonix.palmtranslator.ZeroArgFunction

class TitleDVmLeftAction(
    val outer: TitleDVmClickHandler,
    val view: TextView
) : ZeroArgFunction {
    override fun invoke(): Any {
        view.isEnabled = true
        return UnitValue.INSTANCE
    }
}
