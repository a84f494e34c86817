/*
 * Text watcher for the search field that, after each edit, toggles the clear button and runs the
 * fragment's search with the new text.
 */
package com.zalnonix.palmtranslator

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.zalnonix.palmtranslator.ui.fragment.identification.SearchSpecFragment

class SearchTextWatcher3(
    val binding: SearchSpecBinding,
    val fragment: SearchSpecFragment
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        // The clear button shows only for non-empty text; emptied text still triggers a search
        // with an empty key.
        binding.clearButton.setVisible(!TextUtils.isEmpty(p0))
        fragment.viewModel.searchByKey(
            p0.toString()
        )
    }
}
