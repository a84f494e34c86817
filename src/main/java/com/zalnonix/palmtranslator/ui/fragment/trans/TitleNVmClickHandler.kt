/*
 * Handles taps on the title action of the language list, whose label works as a toggle: when it
 * reads download_all_pkg a confirmation dialog is shown, and otherwise the label is reset and
 * every selection and download mark is cleared.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.widget.TextView
import com.zalnonix.palmtranslator.FragmentBinding3
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.UnitValue
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

class TitleNVmClickHandler(val outer:TitleNVmLazy):Function1{
    override fun invoke(p1: Any?): Any {
        val view = p1 as TextView
        if (view.text.toString() == outer.outer.getString(R.string.download_all_pkg)) {
            CommonTitleTipDialog(
                outer.outer.mActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            ).run {
                // Only the right button gets an action, and it leads on to the download-all
                // dialog.
                this.onRightClickAction = TitleNVmRightAction(this@TitleNVmClickHandler)
                show()
            }
        } else {
            outer.outer.titleTexts[outer.outer.getString(R.string.languages)] =
                outer.outer.getString(R.string.download_all_pkg)
            outer.outer.selectedLanguages.clear()
            // Both collections are emptied before the list is redrawn, so the redraw reads the
            // cleared state.
            outer.outer.translatorManager.downloading.clear()
            (outer.outer.mDataBinding as FragmentBinding3).recyclerView.let {
                // notifyDataSetChanged rebinds every row; if no adapter is set, nothing is
                // redrawn.
                it.adapter?.notifyDataSetChanged()
            }
        }
        return UnitValue.INSTANCE
    }

}
