/*
 * Runs DeleteListWork inside ViewUtils.withIO and returns its result. That result tells whether
 * the handler accepted the delayed callback, not whether any rows were removed.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.AiChatType

class DeleteListCall(
        private val model: AiChatViewModel,
        private val aiChatType: AiChatType,
        private val block: (() -> Unit)?
) {
    suspend fun run() : Boolean {
        return ViewUtils.withIO {
            /// 执行sql操作。
            DeleteListWork(model, aiChatType, block).run()
        }
    }
}
