/*
 * Aborts an in-flight AI reply in a fixed order: it shows a toast, stops the view model's
 * countdown timer, drops any queued view-model task, cancels the SSE stream, posts an ERROR
 * answer, and only then lets the user send again.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer
import com.zalnonix.palmtranslator.ui.fragment.ai.data.TaskStatus

internal class AdapterCancelHandler(private val fragment: AiChatFragment) : ZeroArgFunction<Unit> {
    override operator fun invoke() {
        ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        fragment.chatViewModel.stopCountDownTimer()
        val model = fragment.chatViewModel
        // Nulling pendingTask after removing its callback keeps a later cancel from trying to
        // remove a task that was already dropped.
        model.pendingTask?.let {
            model.mHandler.removeCallbacks(it)
            model.pendingTask = null
        }
        fragment.mAiChatSSEManager.cancel()
        fragment.chatViewModel.postAnswer(AiAnswer(StringDecoder.decode(byteArrayOf(), byteArrayOf()), status = TaskStatus.ERROR, shouldAnimation = true))
        // Set last, so a new send cannot start before the old stream is cancelled.
        fragment.canSend = true
    }
}
