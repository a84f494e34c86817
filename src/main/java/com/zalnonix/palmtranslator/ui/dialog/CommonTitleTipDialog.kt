/*
 * Builds a confirmation dialog from a fixed layout, filling the title, body and two button labels
 * from the constructor. Each button dismisses the dialog first and then runs its callback
 * property, so callers assign those properties after construction. The checkbox row and close
 * button appear only when requested, and checkbox changes go to a listener property.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.DialogCommonTitleTipBinding
import com.zalnonix.palmtranslator.R
import androidx.core.view.isVisible
import com.zalnonix.palmtranslator.singleClick

class CommonTitleTipDialog constructor(
    context: Context,
    title: String,
    content: String,
    leftText: String,
    rightText: String,
    showCheckBox: Boolean = false,
    showClose: Boolean = false,
    cancelAble: Boolean = true

) :
    BaseDialog<DialogCommonTitleTipBinding>(
        context,
        LayoutInflater.from(context).inflate(R.layout.dialog_common_title_tip, null),
        cancelAble
    ) {

    var onLeftClickAction: (() -> Unit)? = null
    var onRightClickAction: (() -> Unit)? = null
    var onCheckedChangedListener: ((isChecked: Boolean) -> Unit)? = null

    init {
        binding.titleView.let {
            // An empty title hides the title view instead of leaving a blank row.
            it.isVisible = title.isNotEmpty()
            it.text = title
        }
        binding.contentView.text = content
        binding.leftView.text = leftText
        binding.rightView.text = rightText

        binding.leftView.singleClick {
            // Dismissal comes before the callback, so anything the callback shows opens after this
            // dialog closes.
            dismiss()
            onLeftClickAction?.invoke()
        }

        binding.rightView.singleClick {
            dismiss()
            onRightClickAction?.invoke()
        }
        binding.layout.isVisible = showCheckBox
        // The close button keeps its space in the layout when hidden
        binding.closeView.let {
            it.visibility = if (showClose) View.VISIBLE else View.INVISIBLE
        }
        // This also fires when setCheckBoxChecked changes the state in code.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangedListener?.invoke(isChecked)
        }
        // Close only dismisses, and neither button callback runs.
        binding.closeView.setOnClickListener {
            dismiss()
        }
    }

    fun setCheckBoxChecked(isChecked: Boolean) {
        binding.checkBox.isChecked = isChecked
    }


}
