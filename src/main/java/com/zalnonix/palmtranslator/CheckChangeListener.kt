package com.zalnonix.palmtranslator

import android.widget.CompoundButton

/** The cashier's discount box: the discount shows only while it is ticked (unticked, the full price applies). */
class CheckChangeListener(private val binding: TranslationResultBinding) : CompoundButton.OnCheckedChangeListener {
    /**
     * Called on each change, so titleRight follows the box in both directions.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        ViewUtils.setVisible(binding.titleRight, isChecked)
    }
}
