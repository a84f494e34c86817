/*
 * Acts as the tab-change callback for a CustomToggleButton. For the selected tab it reconfigures
 * the same two text inputs and their labels, reading limits and current values from
 * IdPhotoSpecActivity. The LEFT tab uses the activity's left width and height fields, and every
 * other tab uses the right ones.
 */
package com.zalnonix.palmtranslator.ui.fragment.identification

import android.text.InputFilter
import com.zalnonix.palmtranslator.BaseViewDataBinding
import com.zalnonix.palmtranslator.IdPhotoSpecActivity
import com.zalnonix.palmtranslator.IntRangeInputFilter
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton

/**
 * Updates the two size inputs (filters, hints, labels and values) for the selected tab.
 */
class CustomSpecApplyLambda(
    val binding: BaseViewDataBinding,
    val fragment: IdPhotoSpecActivity
) : (CustomToggleButton.Tab) -> Unit {
    /**
     * Filters are set before any text is written, so the new tab's range applies to the values
     * placed in the inputs below.
     */
    override fun invoke(tab: CustomToggleButton.Tab) {
        if(tab == CustomToggleButton.Tab.LEFT){
            // Both inputs accept integers up to maxLeftWidth, including the right one, which holds
            // the height.
            binding.leftWidthInput.filters = arrayOf<InputFilter>(IntRangeInputFilter(1, fragment.maxLeftWidth))
            binding.rightWidthInput.filters = arrayOf<InputFilter>(IntRangeInputFilter(1, fragment.maxLeftWidth))
            // Both hints show the same min and max pair through the input_hint_pair format string.
            binding.leftWidthInput.hint = fragment.getString(R.string.input_hint_pair,fragment.minLeftWidth,fragment.maxLeftWidth)
            binding.rightWidthInput.hint = fragment.getString(R.string.input_hint_pair,fragment.minLeftWidth,fragment.maxLeftWidth)
            binding.leftLabel.setText(R.string.photo_width)
            binding.rightLabel.setText(R.string.photo_length)
            (if(fragment.leftWidth!=0) fragment.leftWidth.toString() else "").apply {
                // A stored 0 means no value yet and becomes empty text so the hint shows instead:
                // leftWidth 35 shows 35, and 0 shows the hint.
                binding.leftWidthInput.setText(this)
            }

            (if(fragment.leftHeight!=0) fragment.leftHeight.toString() else "").apply {
                binding.rightWidthInput.setText(this)
            }
        } else{
            // Any tab other than LEFT lands here and uses the right-hand limits, labels and
            // values.
            binding.leftWidthInput.filters = arrayOf<InputFilter>(IntRangeInputFilter(1, fragment.maxRightWidth))
            binding.rightWidthInput.filters = arrayOf<InputFilter>(IntRangeInputFilter(1, fragment.maxRightWidth))
            binding.leftWidthInput.hint = fragment.getString(R.string.input_hint_pair,fragment.minRightWidth,fragment.maxRightWidth)
            binding.rightWidthInput.hint = fragment.getString(R.string.input_hint_pair,fragment.minRightWidth,fragment.maxRightWidth)
            binding.leftLabel.setText(R.string.sheet_width)
            binding.rightLabel.setText(R.string.sheet_length)
            (if(fragment.rightWidth!=0) fragment.rightWidth.toString() else "").apply {
                binding.leftWidthInput.setText(this)
            }

            (if(fragment.rightHeight!=0) fragment.rightHeight.toString() else "").apply {
                binding.rightWidthInput.setText(this)
            }
        }
    }

}
