/*
 * Dismisses the countdown mask by hiding the timer and showing the image view. If a model is
 * current, it also stores the current time under that model's preference key.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.zalnonix.palmtranslator.FragmentImageCountMaskBinding
import com.zalnonix.palmtranslator.ModelKeys
import com.zalnonix.palmtranslator.model.bean.PictureCountConfig
import com.zalnonix.palmtranslator.utils.Preference

private class ImageCountMaskFragmentInitViewLambda3(
    private val binding: FragmentImageCountMaskBinding,
    private val fragment: ImageCountMaskFragment
) : () -> Unit {
    override fun invoke() {
        binding.countDownTimer.isVisible = false
        fragment.mDataBinding.imageView.isGone = false
        fragment.viewModel.apply {
            val modelBean = PictureCountConfig.modelBean
            // With no current model, the views still switch, but no time is stored.
            if (modelBean != null) {
                // Remember when the mask was dismissed for this model
                var countDate by Preference(ModelKeys.preferenceKey(modelBean.modelId), 0L)
                // The Preference delegate writes this value. Lambda5 reads it back to decide
                // whether the mask shows.
                countDate = System.currentTimeMillis()
            }
        }
    }
}
