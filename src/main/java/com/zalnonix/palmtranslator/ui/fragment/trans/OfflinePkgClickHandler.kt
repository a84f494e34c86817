/*
 * Shows a confirmation dialog when an offline package item is clicked. Its right button removes
 * that item's language model, unless the fragment is downloading, in which case only a toast is
 * shown. The removal result chooses which decoded message appears.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ItemData
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils.showMessage
import com.zalnonix.palmtranslator.showToast
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

/** Handler for package click in offline mode */
internal class OfflinePkgClickHandler(
    private val fragment: OfflineTranslateFragment
) : (ItemData, Int) -> Unit {
    override fun invoke(data: ItemData, selection: Int) {
        val tipDialog = CommonTitleTipDialog(
            fragment.mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false)
        // The downloading flag is read when the button is pressed, not when the dialog is built.
        tipDialog.onRightClickAction = {
            if (fragment.downloading) {
                showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                // The callback's Boolean chooses the message: the first text when true, the second
                // when false.
                fragment.removeLanguageModel(data) { result ->
                    showMessage(
                        if (result) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
        tipDialog.show()
    }
}
