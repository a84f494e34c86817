/*
 * Switches the toolbar and panels between multi-select and normal mode from a Boolean, then syncs
 * the image view model. Each helper call gets the same view twice plus a flag; the two branches
 * pass opposite flags for every view, 0.3 versus 1.0 alpha for the overlay, and different title
 * text and colour. After the views are updated, the flag is stored in the image view model, which
 * then enters multi-select mode or deselects everything.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.Color
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.MultiOcrLayoutBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils

class InitViewLambda11(private val binding: MultiOcrLayoutBinding, private val owner: MultipleImageOcrFragment) : (Any?) -> Unit {
    override fun invoke(isMultiSelect: Any?) {
        // A null or non-Boolean value makes this cast throw.
        val isMultiSelect = isMultiSelect as Boolean
        if (isMultiSelect) {
            // 进入多选模式

            binding.titleText.text = String.format(owner.getString(R.string.toolbar_selecting), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // In select mode the back and menu buttons get false, while both labels get true.
            MismatchMessageBuilder.setImageButtonPair(byteArrayOf(), byteArrayOf(), binding.backButton, binding.backButton, false)
            MismatchMessageBuilder.setTextViewPairEnabled(byteArrayOf(), byteArrayOf(), binding.leftLabel, binding.leftLabel, true)
            MismatchMessageBuilder.setTextViewPairEnabled(byteArrayOf(), byteArrayOf(), binding.rightLabel, binding.rightLabel, true)
            MismatchMessageBuilder.setImageButtonPair(byteArrayOf(), byteArrayOf(), binding.menuButton, binding.menuButton, false)

            // 确保面板切换
            MismatchMessageBuilder.setConstraintLayoutPair(byteArrayOf(), byteArrayOf(), binding.topPanel, binding.topPanel, true)
            MismatchMessageBuilder.setConstraintLayoutPair(byteArrayOf(), byteArrayOf(), binding.bottomPanel, binding.bottomPanel, false)
            // The overlay is dimmed to 30% opacity while selecting.
            MismatchMessageBuilder.setLinearLayoutAlpha(byteArrayOf(), byteArrayOf(), binding.overlayLayout, 0.3f)
            ViewUtils.setTextColor(binding.titleText, Color.WHITE)
        } else {
            // 退出多选模式
            binding.titleText.text = owner.currentRecord!!.recordName
            MismatchMessageBuilder.setImageButtonPair(byteArrayOf(), byteArrayOf(), binding.backButton, binding.backButton, true)
            MismatchMessageBuilder.setTextViewPairEnabled(byteArrayOf(), byteArrayOf(), binding.leftLabel, binding.leftLabel, false)
            MismatchMessageBuilder.setTextViewPairEnabled(byteArrayOf(), byteArrayOf(), binding.rightLabel, binding.rightLabel, false)
            MismatchMessageBuilder.setImageButtonPair(byteArrayOf(), byteArrayOf(), binding.menuButton, binding.menuButton, true)
            MismatchMessageBuilder.setConstraintLayoutPair(byteArrayOf(), byteArrayOf(), binding.topPanel, binding.topPanel, false)
            MismatchMessageBuilder.setConstraintLayoutPair(byteArrayOf(), byteArrayOf(), binding.bottomPanel, binding.bottomPanel, true)
            MismatchMessageBuilder.setLinearLayoutAlpha(byteArrayOf(), byteArrayOf(), binding.overlayLayout, 1.0f)
            ViewUtils.setTextColor(binding.titleText, R.color.text_primary)
        }
        val imageViewModel = owner.imageViewModel
        // The branch below reads this stored flag, which equals isMultiSelect.
        imageViewModel.multiSelect = isMultiSelect
        if (imageViewModel.multiSelect) {
            imageViewModel.enterMultiSelectMode()
        } else {
            // Leaving select mode deselects every item.
            imageViewModel.setSelectAll(false)
        }
    }
}
