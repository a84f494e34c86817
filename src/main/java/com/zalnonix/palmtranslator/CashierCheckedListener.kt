package com.zalnonix.palmtranslator

import android.widget.CompoundButton

/** The cashier's offer box: the offer's countdown shows only while it is ticked (unticked, the full price applies). */
class CashierCheckedListener(private val binding: CashierBBinding) : CompoundButton.OnCheckedChangeListener {
    /**
     * Runs on every change of the box, so the countdown follows it both when ticked and unticked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        ViewUtils.setVisible(binding.countdownLayout, isChecked)
    }
}
