/*
 * Left button of the confirmation dialog; it only re-enables the title view, so nothing is
 * removed.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.widget.TextView
import com.zalnonix.palmtranslator.ZeroArgFunction

class TitleDVmLeftAction(
    val outer: TitleDVmClickHandler,
    val view: TextView
) : ZeroArgFunction<Unit> {
    override fun invoke() {
        view.isEnabled = true
    }
}
