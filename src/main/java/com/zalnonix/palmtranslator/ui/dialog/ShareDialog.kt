package com.zalnonix.palmtranslator.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.model.bean.RCShareType

/**
 * Share choices of the OCR result: copy the text (all pages when [qualityLevel] is 1) if [showCopy],
 * then one row per share type. The caller closes it with [dismiss].
 */
class ShareDialog(private val activity: Activity, private val qualityLevel: Int, private val showCopy: Boolean) {
    var onCopy: ((Boolean) -> Unit)? = null
    var onShare: ((RCShareType) -> Unit)? = null
    private var dialog: AlertDialog? = null

    fun show() {
        val types = RCShareType.values()
        val copyText = activity.getString(if (qualityLevel == 1) R.string.ocr_result_copy_all else R.string.ocr_result_copy_page)
        // When the copy row is shown it takes index 0, so the share rows are one lower than their
        // ordinals. Constant names are shown as they are.
        val items = (if (showCopy) listOf(copyText) else emptyList()) + types.map { it.name }
        dialog = AlertDialog.Builder(activity)
            .setItems(items.toTypedArray()) { _, which ->
                if (showCopy && which == 0) onCopy?.invoke(qualityLevel == 1)
                else onShare?.invoke(types[if (showCopy) which - 1 else which])
            }
            .setNegativeButton(R.string.text_share_cancel, null)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
