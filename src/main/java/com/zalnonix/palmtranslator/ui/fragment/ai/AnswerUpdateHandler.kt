/*
 * Replaces the adapter's last answer with an AiAnswer holding only the new text as its title.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer

internal class AnswerUpdateHandler(private val fragment: AiChatFragment) : Function1<String, Unit> {
    override operator fun invoke(text: String) = fragment.chatAdapter.updateLastAnswer(
        AiAnswer(title = text)
    )
}
