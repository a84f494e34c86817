/*
 * First step of a save: wraps SaveListCall in model.call with loading set, for
 * AiChatViewModel.saveList to launch.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.model.bean.AiChatType

class SaveListAction(
        private val model: AiChatViewModel,
        private val list: List<AiAnswer>,
        private val aiChatType: AiChatType
) {
    suspend fun run() {
        model.call(loading = true) {
            SaveListCall(model, list, aiChatType).run()
        }
    }
}
