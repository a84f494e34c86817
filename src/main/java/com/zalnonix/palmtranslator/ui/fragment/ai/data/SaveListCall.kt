/*
 * Runs SaveListWork inside ViewUtils.withIO and discards its result, so the caller gets no signal
 * of how many answers were stored.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.AiChatType

class SaveListCall(
        private val model: AiChatViewModel,
        private val list: List<AiAnswer>,
        private val aiChatType: AiChatType
) {
    suspend fun run() {
        ViewUtils.withIO {
            /// 执行sql操作。
            SaveListWork(model, list, aiChatType).run()
        }
    }
}
