package com.zalnonix.palmtranslator

import com.hd.trans.utils.KeyEventUtil
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment

/** The AI chat keeps its last message in sight when the soft keyboard opens and drops the input's focus when it closes. */
class KeyboardCallback(private val fragment: AiChatFragment, private val binding: AiChatBinding) :
    KeyEventUtil.OnSoftKeyBoardChangeListener {
    /**
     * The keyboard height is ignored. Any show scrolls to the last message.
     */
    override fun keyBoardShow(height: Int) {
        fragment.scrollToBottom()
    }

    /**
     * The height is ignored here too. Only the input's focus is dropped.
     */
    override fun keyBoardHide(height: Int) {
        binding.inputText.clearFocus()
    }
}
