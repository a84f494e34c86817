package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.SaveListRunnable
import com.zalnonix.palmtranslator.ViewStringHelper
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer

internal class AnswerAddedHandler(private val fragment: AiChatFragment) : Function1<AiAnswer, Unit> {
    override operator fun invoke(message: AiAnswer) {
        ViewStringHelper.setLinearLayoutAlpha(byteArrayOf(), byteArrayOf(), (fragment.mDataBinding as AiChatBinding).llInputBar, 1.0f)
        val hasInput = (fragment.mDataBinding as AiChatBinding).etInput.text.toString().trim().isNotEmpty()
        ViewStringHelper.setTextViewEnabled(byteArrayOf(), byteArrayOf(), (fragment.mDataBinding as AiChatBinding).tvSend, hasInput && fragment.canSend)
        fragment.chatAdapter.updateLastAnswer(message)
        fragment.delayedTask?.also(fragment.mainHandler::removeCallbacks)
        fragment.delayedTask = SaveListRunnable(this)
        fragment.mainHandler.postDelayed(fragment.delayedTask!!, 1500L)
    }
}
