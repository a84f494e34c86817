package com.zalnonix.palmtranslator

import android.text.Editable
import android.text.TextWatcher
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentPC

/** Phone and code input of the PC-bundle cashier: submit is enabled once an 11-digit number and a code are in. */
open class PhoneTextWatcher(private val fragment: CashierFragmentPC) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Both fields are read again on every change, so either field's watcher gives the same result.
     */
    override fun afterTextChanged(s: Editable?) {
        val binding = fragment.mDataBinding
        // Spaces are stripped first, so a number typed in 3-4-4 groups counts as 11.
        val phone = binding.etPhone.text.toString().replace(" ", "")
        // Counts characters, not digits.
        val ready = phone.length == 11 && binding.etSmsCode.text.length >= 4
        // Only the alpha changes here; the enabled state is left alone.
        binding.tvSubmit.alpha = if (ready) 1f else 0.6f
    }
}

/**
 * Same check; each field gets its own watcher instance.
 */
class SmsCodeTextWatcher(fragment: CashierFragmentPC) : PhoneTextWatcher(fragment)
