/*
 * Stores a list of answers under one chat type with one insert per answer, skipping COMM_TIPS
 * entries and later repeats of an id.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.model.bean.AiChatType
import com.zalnonix.palmtranslator.model.bean.RCAiChatBean

class SaveListWork(
        private val model: AiChatViewModel,
        private val list: List<AiAnswer>,
        private val aiChatType: AiChatType
) {
    suspend fun run() {
        for (data in list.filter { it.dataType != AiDataType.COMM_TIPS }.distinctBy { it.id }) {
            // The flags are set on the caller's own AiAnswer objects, so the in-memory list also
            // becomes local and non-animating.
            data.isLocalData = true
            data.shouldAnimation = false
            model.aiChatDao.insert(RCAiChatBean(aiChatType = aiChatType, data = data))
        }
    }
}
