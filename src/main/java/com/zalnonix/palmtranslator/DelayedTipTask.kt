package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiChatViewModel
import com.zalnonix.palmtranslator.ui.fragment.ai.data.TaskStatus

/** The AI chat's delayed reference answer: once its delay has passed it ends the waiting tips and fills the waiting answer row. */
class DelayedTipTask(private val viewModel: AiChatViewModel, private val text: String) : Runnable {
    override fun run() {
        viewModel.stopCountDownTimer()
        viewModel.postAnswer(AiAnswer(text, status = TaskStatus.DONE))
    }
}
