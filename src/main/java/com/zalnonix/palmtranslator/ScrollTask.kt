package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment

/** Scrolls the AI chat to its last row once a streamed answer has stopped growing (throttled scrolls may miss the end). */
class ScrollTask(private val fragment: AiChatFragment) : Runnable {
    override fun run() {
        // Cleared before scrolling, so the fragment no longer sees this task as pending.
        fragment.pendingTask = null
        fragment.scrollToBottom()
    }
}
