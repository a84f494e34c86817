package com.zalnonix.palmtranslator

import android.text.Editable
import android.text.TextWatcher
import com.zalnonix.palmtranslator.ui.fragment.RCSearchPDFFragment

/** The PDF search box: each change lists the local files whose names hold the typed text. */
class SearchTextWatcher4(private val fragment: RCSearchPDFFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs on every change, untrimmed. A null Editable is passed on as empty text.
        fragment.viewModel.getMatchFiles(s?.toString() ?: "")
    }
}
