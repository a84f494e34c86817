package com.zalnonix.palmtranslator

import android.view.View
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment

/** When the AI chat's input gets the focus, the guide arrow stops and the last message shows. */
class ChatFocusListener(
    private val binding: AiChatBinding,
    private val fragment: AiChatFragment,
    private val dataBinding: AiChatBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only gaining the focus acts; losing it leaves the arrow hidden and the list where it is.
        if (hasFocus) {
            fragment.slideShakeAnimator?.cancel()
            dataBinding.guideArrow.setVisible(false)
            fragment.scrollToBottom()
        }
    }
}
