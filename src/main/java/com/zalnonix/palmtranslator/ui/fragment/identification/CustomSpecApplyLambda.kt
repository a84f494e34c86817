package com.zalnonix.palmtranslator.ui.fragment.identification

import android.text.InputFilter
import com.zalnonix.palmtranslator.BaseViewDataBinding
import com.zalnonix.palmtranslator.CustomSpecFragment
import com.zalnonix.palmtranslator.IntRangeInputFilter
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton

/**
 * Updates the two size inputs (filters, hints, labels and values) for the selected tab.
 */
class CustomSpecApplyLambda(
    val binding: BaseViewDataBinding,
    val fragment: CustomSpecFragment
) : (CustomToggleButton.Tab) -> Unit {
    override fun invoke(tab: CustomToggleButton.Tab) {
        if(tab == CustomToggleButton.Tab.LEFT){
            binding.leftEdit.filters = arrayOf<InputFilter>(IntRangeInputFilter(1, fragment.maxLeftWidth))
            binding.rightEdit.filters = arrayOf<InputFilter>(IntRangeInputFilter(1, fragment.maxLeftWidth))
            binding.leftEdit.hint = fragment.getString(R.string.hint_input_range,fragment.minLeftWidth,fragment.maxLeftWidth)
            binding.rightEdit.hint = fragment.getString(R.string.hint_input_range,fragment.minLeftWidth,fragment.maxLeftWidth)
            binding.leftLabel.setText(R.string.photo_width)
            binding.rightLabel.setText(R.string.photo_length)
            (if(fragment.leftWidth!=0) fragment.leftWidth.toString() else "").apply {
                binding.leftEdit.setText(this)
            }

            (if(fragment.leftHeight!=0) fragment.leftHeight.toString() else "").apply {
                binding.rightEdit.setText(this)
            }
        } else{
            binding.leftEdit.filters = arrayOf<InputFilter>(IntRangeInputFilter(1, fragment.minPadding))
            binding.rightEdit.filters = arrayOf<InputFilter>(IntRangeInputFilter(1, fragment.minPadding))
            binding.leftEdit.hint = fragment.getString(R.string.hint_input_range,fragment.minRightWidth,fragment.minPadding)
            binding.rightEdit.hint = fragment.getString(R.string.hint_input_range,fragment.minRightWidth,fragment.minPadding)
            binding.leftLabel.setText(R.string.sheet_width)
            binding.rightLabel.setText(R.string.sheet_length)
            (if(fragment.rightWidth!=0) fragment.rightWidth.toString() else "").apply {
                binding.leftEdit.setText(this)
            }

            (if(fragment.rightHeight!=0) fragment.rightHeight.toString() else "").apply {
                binding.rightEdit.setText(this)
            }
        }
    }

}
