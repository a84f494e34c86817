/*
 * Text watcher for inspiration input views that runs after every edit. It writes the current
 * length against the view's limit into that view's counter. For the big input, it also saves the
 * text under the view's parameter key, and then it asks the view's listener to run its check.
 */
package com.zalnonix.palmtranslator

import android.text.Editable
import android.text.TextWatcher
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationBaseView
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationBigContentView
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationSmallContentView

/** Shows a text input's length against its limit, keeps the big input's text and asks for the inputs check. */
class ContentTextWatcher(private val view: InspirationBaseView) : TextWatcher {
    /**
     * Only the finished text is of interest, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0.
        val length = s?.length ?: 0
        when (view) {
            is InspirationBigContentView -> {
                // For example, 12 characters with a limit of 200 show as "12/200".
                view.counter.text = "$length/${view.maxLength}"
                // Nothing is saved when the view has no param or the param has no key.
                view.param?.key?.let { AppFlags.flags[it] = s.toString() }
            }
            is InspirationSmallContentView -> view.counterView.text = "$length/${view.maxLength}"
        }
        // The check runs for every view type, including those that match neither branch above.
        view.listener?.check()
    }
}
