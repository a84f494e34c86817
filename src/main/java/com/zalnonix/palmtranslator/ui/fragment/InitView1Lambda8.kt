/*
 * Switches the multi-select toggle between its two looks: on true it shows the multi-select icon
 * with the cancel label, otherwise the single-select icon with the select label.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.MultiOcrLayoutBinding
import com.zalnonix.palmtranslator.R

class InitView1Lambda8(val binding: MultiOcrLayoutBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            binding.selectIcon.setImageResource(R.drawable.ic_select_multi)
            binding.selectText.setText(R.string.text_cancel)
        } else {
            binding.selectIcon.setImageResource(R.drawable.ic_select_one)
            binding.selectText.setText(R.string.text_select)
        }
    }

}
