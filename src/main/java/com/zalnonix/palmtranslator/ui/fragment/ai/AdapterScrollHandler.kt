/*
 * Keeps the chat list at the bottom while content arrives, unless the user is dragging it.
 * Immediate scrolls are throttled through the fragment's lastClickTime, and each call reschedules
 * a ScrollTask 1000 ms out on the fragment's mainHandler.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.ScrollTask
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class AdapterScrollHandler(private val fragment: AiChatFragment) : ZeroArgFunction<Unit> {
    override operator fun invoke() {
        val fragment = fragment
        val dataBinding = fragment.mDataBinding as AiChatBinding
        if (dataBinding.aiRecyclerview.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) return
        val currentTime = System.currentTimeMillis()
        // Throttle scroll-to-bottom to prevent frequent calls
        if (currentTime - fragment.lastClickTime > 1500) {
            fragment.lastClickTime = currentTime
            fragment.scrollToBottom()
        }
        // fragment.pendingTask is the same slot AnswerAddedHandler fills, so this also drops a
        // queued SaveListRunnable.
        fragment.pendingTask?.also(fragment.mainHandler::removeCallbacks)
        fragment.pendingTask = ScrollTask(fragment)
        fragment.mainHandler.postDelayed(fragment.pendingTask!!, 1000L)
    }
}
