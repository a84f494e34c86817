/*
 * Hands GetListWork to ViewUtils.withIO, so both the DAO query and the block it invokes run inside
 * that call.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.AiChatType

class GetListCall(
        private val model: AiChatViewModel,
        private val aiChatType: AiChatType,
        private val block: ((List<AiAnswer>) -> Unit)?
) {
    suspend fun run() = ViewUtils.withIO {
        /// 执行sql操作。
        GetListWork(model, aiChatType, block).run()
    }
}
