/*
 * Reacts to an integer value by updating the left layout's selected state or its layout pair,
 * depending on a stored setting. It then rotates a fixed set of the fragment's views and the page
 * helper's icon by the fragment's current rotation.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ViewUtils

class InitViewLambda(private val f: MainFunctionFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (AppPreferences.getIntSetting3() == 1) {
            // Integer division picks the state: 0 gives 0, selected; 90 gives 1, not selected; 180
            // gives 2, selected; 135 gives 1, not.
            ViewUtils.setSelectedState(f.mDataBinding.leftLayout, value / 90 % 2 == 0)
        } else {
            MismatchMessageBuilder.setLinearLayoutPair(
                byteArrayOf(),
                byteArrayOf(),
                f.mDataBinding.leftLayout,
                f.mDataBinding.leftLayout,
                false
            )
        }
        // The fragment's rotation is read once, so every view below gets the same angle.
        val rotationDegrees = f.rotationDegrees
        f.rotateView(rotationDegrees, f.mDataBinding.cardRoundRect)
        f.rotateView(rotationDegrees, f.mDataBinding.bottomRoundRect)
        f.rotateView(rotationDegrees, f.mDataBinding.iconImage)
        f.rotateView(rotationDegrees, f.mDataBinding.leftImage)
        f.rotateView(rotationDegrees, f.mDataBinding.topRoundRect)
        f.rotateView(rotationDegrees, f.mDataBinding.titleText)
        f.rotateView(rotationDegrees, f.mDataBinding.actionButton)
        f.rotateView(rotationDegrees, f.mDataBinding.primaryText)
        f.rotateView(rotationDegrees, f.mDataBinding.midRoundRect)
        // Skipped when pageHelper is null.
        f.pageHelper?.rotateIcon(rotationDegrees)
    }
}
