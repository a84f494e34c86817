/*
 * Shows a popup sized to its text, with a message built from a string resource and debugCount. It
 * then closes itself after two seconds. The timer runs in the activity's lifecycleScope, so it is
 * cancelled if that scope ends first.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalnonix.palmtranslator.AbstractTextViewBinding
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CorrectingPop constructor(context: AppCompatActivity, debugCount: Int) :
    BasePopup<AbstractTextViewBinding>(
        LayoutInflater.from(context).inflate(R.layout.abstract_text_view, null),
        false
    ) {

    val activity = context

    init {
        // WRAP_CONTENT lets the popup's width follow the length of the message.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.textView.let {
            // debugCount fills the format argument of correcting_tip.
            it.text = activity.getString(R.string.correcting_tip, debugCount)
        }
        // Dismiss automatically after two seconds
        activity.lifecycleScope.launch {
            delay(2000)
            dismiss()
        }
    }
}
