package com.zalnonix.palmtranslator

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment

/** A tap on the AI chat's input bar puts the cursor in the input and opens the soft keyboard. */
class ChatTouchListener(
    private val binding: AiChatBinding,
    private val fragment: AiChatFragment,
    private val dataBinding: AiChatBinding
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Acts only when the finger lifts, so one tap focuses the input once.
        if (event.action == MotionEvent.ACTION_UP) {
            dataBinding.inputText.requestFocus()
            ViewUtils.showSoftInput(dataBinding.inputText)
        }
        // Consumes every event, so the bar's own touch handling and click listeners never run.
        return true
    }
}
