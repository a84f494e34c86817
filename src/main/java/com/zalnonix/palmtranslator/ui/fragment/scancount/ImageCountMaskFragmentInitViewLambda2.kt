/*
 * Requests the current model's local thumbnail path. The !! throws if no model has been set.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import com.zalnonix.palmtranslator.model.bean.PictureCountConfig

private class ImageCountMaskFragmentInitViewLambda2(
    private val fragment: ImageCountMaskFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getThumbLocalPath(PictureCountConfig.modelBean!!)
    }
}
