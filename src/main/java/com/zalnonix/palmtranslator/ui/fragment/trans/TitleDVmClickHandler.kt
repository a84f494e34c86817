/*
 * Handles a tap on the title action of the offline language dialog by disabling the tapped
 * TextView and opening a confirmation dialog whose two buttons decide what happens next.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.widget.TextView
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

class TitleDVmClickHandler(val outer: TitleDVmLazy) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val view = p1 as TextView
        // Blocks repeat taps while the dialog is open; each button's action re-enables the view,
        // either at once or after the packages are removed.
        view.isEnabled = false
        CommonTitleTipDialog(
            outer.outer.mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        ).run {
            this.onRightClickAction = TitleDVmRightAction(this@TitleDVmClickHandler, view)
            this.onLeftClickAction = TitleDVmLeftAction(this@TitleDVmClickHandler, view)
            show()
        }
        return Unit
    }
}
