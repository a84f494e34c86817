/*
 * First step of a delete: wraps DeleteListCall in model.call with loading set, for
 * AiChatViewModel.deleteList to launch.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.model.bean.AiChatType

class DeleteListAction(
        private val model: AiChatViewModel,
        private val aiChatType: AiChatType,
        private val block: (() -> Unit)?
) {
    suspend fun run() {
        model.call(loading = true) {
            DeleteListCall(model, aiChatType, block).run()
        }
    }
}
