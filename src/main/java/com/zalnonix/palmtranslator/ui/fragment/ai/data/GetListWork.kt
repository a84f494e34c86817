/*
 * Passes one type's stored answers to block, keeping the first of each id (ids 1, 2, 1 give 1, 2);
 * with a null block the query never runs.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.model.bean.AiChatType

class GetListWork(
        private val model: AiChatViewModel,
        private val aiChatType: AiChatType,
        private val block: ((List<AiAnswer>) -> Unit)?
) {
    suspend fun run() = block?.invoke(model.aiChatDao.getByType(aiChatType).map { it.data }.distinctBy { it.id })
}
