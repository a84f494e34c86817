/*
 * First step of a load: wraps GetListCall in model.call with loading set, for
 * AiChatViewModel.getList to launch.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.model.bean.AiChatType

class GetListAction(
        private val model: AiChatViewModel,
        private val aiChatType: AiChatType,
        private val block: ((List<AiAnswer>) -> Unit)?
) {
    suspend fun run() {
        model.call(loading = true) {
            GetListCall(model, aiChatType, block).run()
        }
    }
}
