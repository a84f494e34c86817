/*
 * Runs when a finished answer arrives: it restores the input bar, enables the send control only if
 * there is input and sending is allowed, replaces the adapter's last answer, and schedules a
 * SaveListRunnable in place of any pending task.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.SaveListRunnable
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer

internal class AnswerAddedHandler(private val fragment: AiChatFragment) : Function1<AiAnswer, Unit> {
    override operator fun invoke(message: AiAnswer) {
        fragment.mDataBinding.inputLayout.alpha = 1.0f
        // Trimming makes whitespace-only input count as empty.
        val hasInput = fragment.mDataBinding.inputText.text.toString().trim().isNotEmpty()
        fragment.mDataBinding.trackInput.isEnabled = hasInput && fragment.canSend
        fragment.chatAdapter.updateLastAnswer(message)
        // Uses the same pendingTask slot as AdapterScrollHandler, so a queued ScrollTask is
        // cancelled here.
        fragment.pendingTask?.also(fragment.mainHandler::removeCallbacks)
        fragment.pendingTask = SaveListRunnable(fragment)
        fragment.mainHandler.postDelayed(fragment.pendingTask!!, 1500L)
    }
}
