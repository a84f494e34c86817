/*
 * A confirm/cancel dialog with an optional checkbox, reporting choices through assignable
 * callbacks. The texts are optional, and callbacks may be set after construction because they are
 * read only when a button is pressed.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.CommonTipBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.setOnClick

class CommonTipDialog(context: Context, title: String? = null,
                      cancelText: String? = null,
                      confirmText: String? = null,
                      showCheckBox: Boolean = false)
    : BaseDialog<CommonTipBinding>(context, LayoutInflater.from(context).inflate(R.layout.common_tip, null),true) {

    /**
     * Each button dismisses first, then invokes its callback if set.
     */
    var onConfirm: (()->Unit)? = null
    var onCancel: (()->Unit)? = null
    var checkedChangeCallback: ((Boolean)->Unit)? = null

    init {
        // A null argument keeps the text already in the layout.
        if (title != null) binding.titleView.text = title
        if (cancelText != null) binding.cancelView.text = cancelText
        if (confirmText != null) binding.confirmView.text = confirmText

        //取消
        binding.cancelView.setOnClick {
            dismiss()
            onCancel?.invoke()
        }
        //确认
        binding.confirmView.setOnClick {
            dismiss()
            onConfirm?.invoke()
        }

        // The listener is attached even when the checkbox is hidden, so the callback fires only if
        // it is shown and toggled.
        binding.checkBoxContainer.visibility = if(showCheckBox) View.VISIBLE else View.GONE
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> checkedChangeCallback?.invoke(isChecked) }
    }

}
