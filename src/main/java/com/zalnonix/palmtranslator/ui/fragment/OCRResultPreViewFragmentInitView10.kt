/*
 * Responds to a CustomToggleButton tab change by showing one of two views. The LEFT tab shows the
 * picture card, layout and icon and hides the text card and layout; any other tab does the
 * reverse. Once the views are set, the soft keyboard is dismissed from the activity window if the
 * text layout is visible.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.inputmethod.InputMethodManager
import com.zalnonix.palmtranslator.OcrResultBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton

internal class OCRResultPreViewFragmentInitView10(
    private val owner: OCRResultPreViewFragment,
    private val dataBinding: OcrResultBinding,
) : Function1<CustomToggleButton.Tab, Unit> {
    override fun invoke(tab: CustomToggleButton.Tab) {
        // Only LEFT counts as the picture tab, so every other Tab value selects the text views.
        val isPicture = tab == CustomToggleButton.Tab.LEFT

        ViewUtils.setViewVisible(dataBinding.pictureCard, isPicture)
        ViewUtils.setViewVisible(dataBinding.pictureLayout, isPicture)
        ViewUtils.setViewVisible(dataBinding.textCard, !isPicture)
        ViewUtils.setViewVisible(dataBinding.textLayout, !isPicture)
        ViewUtils.setViewVisible(dataBinding.pictureIcon, isPicture)

        // The correct button is refreshed only when switching to the picture view.
        if (isPicture) {
            owner.updateCorrectButton()
        }
        // This reads the text layout's visibility after the toggles above rather than reusing
        // isPicture.
        if (ViewUtils.isViewVisible(dataBinding.textLayout)) {
            val imm = owner.mActivity.getSystemService(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as InputMethodManager
            // The decor view's token targets the whole activity window, and the flag 0 passes no
            // extra hide options.
            imm.hideSoftInputFromWindow(owner.mActivity.window.decorView.windowToken, 0)
        }
    }
}
