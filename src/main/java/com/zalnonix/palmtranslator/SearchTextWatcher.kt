package com.zalnonix.palmtranslator

import android.text.Editable
import android.text.TextWatcher
import com.zalnonix.palmtranslator.ui.fragment.RCSearchFragment

/** The records search box: keeps the typed keyword and searches the records under the page's folder for it; an empty box shows nothing. */
class SearchTextWatcher(private val fragment: RCSearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Trimmed, so a box holding only spaces counts as empty.
        val keyword = s?.toString()?.trim() ?: ""
        // The keyword is kept in AppPreferences.hasShownGuide on every change, an empty one
        // included.
        AppPreferences.hasShownGuide = keyword
        if (keyword.isEmpty()) {
            // An empty box clears the results instead of searching.
            fragment.recordVm.setData(emptyList())
        } else {
            fragment.viewModel.searchRecord(keyword, fragment.parentId)
        }
    }
}
