/*
 * Shows a dialog with a title, a text field and cancel/confirm buttons, and passes the trimmed
 * input to the caller's callback. The first split part of the title becomes the hint after a
 * decoded prefix. Confirm either runs the callback and closes, or shows a toast when the input is
 * blank.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.os.Bundle
import android.view.View
import com.zalnonix.palmtranslator.AiCustomBinding
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.getEditTextString
import com.zalnonix.palmtranslator.onClick
import com.zalnonix.palmtranslator.showToast

class AiCustomDialog(
        private val title: String,
        private val block: (String) -> Unit
) : BaseBindingFragment9<AiCustomBinding>(R.layout.dialog_ai_custom) {
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this("", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.title.text = title
        dataBinding.editText.requestFocus()

        dataBinding.cancel.onClick { dismiss() }

        // split always returns at least one element, so first() does not throw even for an empty
        // title.
        val placeholder = title.split(*arrayOf<String>()).first()
        dataBinding.editText.hint = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placeholder

        dataBinding.confirm.onClick {

            // Whitespace-only input counts as empty, so the toast is shown and the dialog stays
            // open.
            if (dataBinding.editText.getEditTextString().trim().isNotEmpty()) {
                block(dataBinding.editText.getEditTextString().trim())
                dismiss()
            } else {
                showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
