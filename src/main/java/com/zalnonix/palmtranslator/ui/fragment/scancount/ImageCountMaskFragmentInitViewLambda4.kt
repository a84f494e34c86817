/*
 * Makes the needRefreshOnResume view visible, then calls the fragment's updateNeedRefresh.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import androidx.core.view.isGone

private class ImageCountMaskFragmentInitViewLambda4(
    private val fragment: ImageCountMaskFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mDataBinding.apply {
            needRefreshOnResume.isGone = false
        }
        fragment.updateNeedRefresh()
    }
}
