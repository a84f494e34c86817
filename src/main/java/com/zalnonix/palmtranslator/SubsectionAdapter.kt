/*
 * Binds one Subsection per row. isReverse picks which of two view groups is shown, and all four
 * text views get the current textSizeType size in sp. Both groups receive the same translation and
 * original, so flipping isReverse needs no new text. The two progress bars show while the
 * translation is still empty.
 */
package com.zalnonix.palmtranslator

import android.text.TextUtils
import android.util.TypedValue
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.Subsection
import com.zalnonix.palmtranslator.ui.vm.TextSizeType

/**
 * The lower panel of simultaneous interpretation, read by the person opposite: each passage's translation
 * first, under the original, on the side of whoever said it.
 */
class SubsectionAdapter : BindingAdapter(R.layout.text_size_item_layout) {

    /**
     * Read from AppPreferences once, when the adapter is made; rows bound later use whatever value
     * is set here.
     */
    var textSizeType: TextSizeType = AppPreferences.textSizeType

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val mBinding = binding as ProgressListBinding
        val subsection = data as Subsection
        // Exactly one group shows: isReverse true shows container, false shows buttonBar.
        ViewUtils.setVisible(mBinding.container, subsection.isReverse)
        ViewUtils.setVisible(mBinding.buttonBar, !subsection.isReverse)
        for (text in arrayOf(mBinding.titleText, mBinding.messageText, mBinding.subtitleText, mBinding.footerText)) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeType.size)
        }
        mBinding.titleText.text = subsection.translateContent
        mBinding.messageText.text = subsection.originalContent
        mBinding.subtitleText.text = subsection.translateContent
        mBinding.footerText.text = subsection.originalContent
        // TextUtils.isEmpty is also true for null, so a missing translation shows the bars too.
        val waiting = TextUtils.isEmpty(subsection.translateContent)
        ViewUtils.setVisible(mBinding.progressBar, waiting)
        ViewUtils.setVisible(mBinding.secondaryProgressBar, waiting)
    }
}
