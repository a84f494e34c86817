/*
 * Builds a copy of the chat adapter's answers with duplicate ids removed, keeping the first one
 * and the order. It then hands that list and the fragment's AI chat type to the chat view model's
 * saveList.
 */
package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer
import java.util.ArrayList
import java.util.HashSet

internal class SaveListRunnable(
    private val fragment: AiChatFragment
) : Runnable {
    override fun run() {
        val pushViewModel = fragment.chatViewModel
        val ignoreRepeat = fragment.chatAdapter.answers
        val filter: MutableList<AiAnswer> = ArrayList<AiAnswer>()
        val set = HashSet<Any?>()
        for (item in ignoreRepeat) {
            val aiAnswer = item as AiAnswer
            // add returns false for an id already seen, so later answers with that id are dropped;
            // all null ids count as one.
            if (set.add(aiAnswer.id)) {
                filter.add(aiAnswer)
            }
        }
        val list = filter
        val aiType = fragment.aiChatType
        pushViewModel.saveList(list, aiType)
    }
}
