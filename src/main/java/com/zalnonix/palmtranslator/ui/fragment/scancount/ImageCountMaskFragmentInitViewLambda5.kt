/*
 * Takes a model bean and makes it the current model. For a model that is not preloaded and has a
 * thumbnail path, it decides whether to show the countdown mask. The mask shows when the stored
 * dismissal time formats differently from now, and in that case the thumbnail loads into it.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import android.text.TextUtils

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.ModelKeys
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.model.bean.PictureCountConfig
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.utils.Preference

private class ImageCountMaskFragmentInitViewLambda5(
    private val fragment: ImageCountMaskFragment
) : (ModelManager.ModelBean) -> Unit {
    override fun invoke(it: ModelManager.ModelBean) {
        // Set before the checks, so the current model changes even when the mask logic is skipped.
        PictureCountConfig.modelBean = it
        if (!it.isPreload && !TextUtils.isEmpty(it.thumbLocalPath)) {
            // Date the mask was last dismissed for this model
            val millis = fragment.viewModel.run {
                // A key that was never written reads as 0L.
                val countDate by Preference(ModelKeys.preferenceKey(it.modelId), 0L)
                countDate
            }
            val helper = LocalHelper.instance
            // The mask is treated as expired whenever formatDate returns different strings for the
            // stored time and the present time.
            val isExpire = helper.formatDate(millis) != helper.formatDate(System.currentTimeMillis())
            fragment.mDataBinding.apply {
                countDownTimer.isVisible = isExpire
                imageView.isGone = isExpire
            }
            // Reads back the visibility just set, so the thumbnail loads only when the mask is
            // shown.
            if (fragment.mDataBinding.countDownTimer.isVisible) {
                ImageLoader.with(fragment.mDataBinding.thumbnail)
                    .load(it.thumbLocalPath).build()
                    .into(fragment.mDataBinding.thumbnail)
            }
        }
    }
}
