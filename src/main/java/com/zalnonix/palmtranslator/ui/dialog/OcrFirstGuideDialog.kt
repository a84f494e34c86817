/*
 * Shows a full-screen guide popup built from the ocr_first_guide layout, sizing and placing
 * closeIcon from the screen width and dimension resources. The action button dismisses it, and
 * onDismiss sets the soDownloadKey preference to false.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.OcrFirstGuideBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils

class OcrFirstGuideDialog(context: Context) : BasePopup<OcrFirstGuideBinding>(
    View.inflate(context, R.layout.ocr_first_guide, null), true
) {
    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        val margin = context.resources.getDimensionPixelOffset(R.dimen.x20)
        binding.closeIcon.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // Half of the screen width left over by three margins, for a two-column layout
            val width = (DensityUtils.screenWidth - margin * 3) / 2 + 10
            // Example: a 1080 px screen and a 40 px margin give a width of (1080 - 120) / 2 + 10 =
            // 490, a height of 500 and a left margin of 35.
            params.width = width
            params.height = width + 10
            params.leftMargin = margin - 5
            params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.y200) + margin - 5
            it.layoutParams = params
        }

        binding.actionButton.let { button ->
            ViewUtils.setOnClick(button) { dismiss() }
        }
    }

    override fun onDismiss() {
        AppPreferences.soDownloadKey = false
    }
}
