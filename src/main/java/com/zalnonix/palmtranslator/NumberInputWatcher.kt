package com.zalnonix.palmtranslator

import android.text.Editable
import android.text.TextWatcher
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationNumberView

/** Keeps the number typed into an AI writer number input and asks for the inputs check. */
class NumberInputWatcher(private val view: InspirationNumberView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Stores the text under the current param's key. Nothing is stored while the view has no
        // param.
        view.currentParam?.key?.let { AppFlags.flags[it] = s.toString() }
        // Runs on every edit, even when no value was stored.
        view.listener?.check()
    }
}
