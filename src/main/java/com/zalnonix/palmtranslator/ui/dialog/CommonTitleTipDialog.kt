package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.DialogCommonTitleTipBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.isVisible
import com.zalnonix.palmtranslator.setTextViewText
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
        dataBinding.titleView.let {
            it.isVisible = title.isNotEmpty()
            it.setTextViewText(title)
        }
        dataBinding.contentView.setTextViewText(content)
        dataBinding.leftView.setTextViewText(leftText)
        dataBinding.rightView.setTextViewText(rightText)

        dataBinding.leftView.singleClick {
            needRefreshOnResume()
            onLeftClickAction?.invoke()
        }

        dataBinding.rightView.singleClick {
            needRefreshOnResume()
            onRightClickAction?.invoke()
        }
        dataBinding.layout.isVisible = showCheckBox
        // The close button keeps its space in the layout when hidden
        dataBinding.closeView.let {
            it.visibility = if (showClose) View.VISIBLE else View.INVISIBLE
        }
        dataBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangedListener?.invoke(isChecked)
        }
        dataBinding.closeView.setOnClickListener {
            needRefreshOnResume()
        }
    }

    fun setCheckBoxChecked(isChecked: Boolean) {
        dataBinding.checkBox.isChecked = isChecked
    }


}
