/*
 * Raises the soft keyboard on the binding's etInput field; the field's text is not changed.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ClearInputAction(private val fragment: AiChatFragment, private val dataBinding: AiChatBinding) : ZeroArgFunction<Unit> {
    override operator fun invoke() {
        // Show the soft keyboard for the input field
        dataBinding.etInput.apply {
            ViewUtils.showSoftKeyboard(this)
        }
    }
}
