package com.zalnonix.palmtranslator

import android.text.Editable
import android.text.TextWatcher

/** The text record screen's result tools (read aloud, copy, share, collect) show only while there is a translation. */
class BindingTextWatcher(private val binding: FragmentTextRecordBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null and empty text both hide the tools, so clearing the result hides them too.
        binding.llResultTools.setVisible(!s.isNullOrEmpty())
    }
}
