/*
 * Handles a menu click by hiding the countdown view, showing the image view and storing the menu's
 * OCR type on the fragment. It then routes on that type and moves the list's selection highlight
 * to the clicked row.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.zalnonix.palmtranslator.model.bean.Menu
import com.zalnonix.palmtranslator.router.RouterUtils

private class ImageCountMaskFragmentInitViewLambda1(
    private val fragment: ImageCountMaskFragment
) : (Menu, Int) -> Unit {
    override fun invoke(menu: Menu, intValue: Int) {
        fragment.mDataBinding.countDownTimer.isVisible = false
        fragment.mDataBinding.imageView.isGone = false
        fragment.ocrType = menu.ocrType
        // Ordinals 77, 78 and 79 open router pages 0, 1 and 2. Any other type goes to the view
        // model.
        when (menu.ocrType.ordinal) {
            77 -> {
                RouterUtils.openPage(fragment.mActivity, 0)
            }
            78 -> {
                RouterUtils.openPage(fragment.mActivity, 1)
            }
            79 -> {
                RouterUtils.openPage(fragment.mActivity, 2)
            }
            else -> {
                fragment.viewModel.handleOcrType(fragment.mActivity, menu.ocrType)
            }
        }
        fragment.menuListFragment.value.adapter.apply {
            // The old position is saved first so that both rows redraw: the new one as selected
            // and the old one as cleared.
            val previousPosition = selectedPosition
            selectedPosition = intValue
            notifyItemChanged(selectedPosition)
            notifyItemChanged(previousPosition)
        }
    }
}
