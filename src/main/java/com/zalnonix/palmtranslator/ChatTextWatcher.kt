package com.zalnonix.palmtranslator

import android.text.Editable
import android.text.TextWatcher
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment

/** The AI chat's send button works, and the clear button shows, only while there is text (and no reply is running). */
class ChatTextWatcher(
    private val binding: AiChatBinding,
    private val fragment: AiChatFragment,
    private val dataBinding: AiChatBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Blank counts as empty, so spaces alone neither show the clear button nor enable sending.
        val hasText = !s.isNullOrBlank()
        dataBinding.ivClear.setVisible(hasText)
        // Also gated by canSend, so typing cannot enable sending while a reply runs.
        dataBinding.trackInput.isEnabled = hasText && fragment.canSend
    }
}
