package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiChatViewModel

/** The AI chat's waiting tip, handed to the view model's [AiChatViewModel.tipText] once its delay has passed. */
class DelayedTipTask(private val viewModel: AiChatViewModel, private val text: String) : Runnable {
    override fun run() {
        viewModel.tipText.postValue(text)
    }
}
