package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.AiChatType
import com.zalnonix.palmtranslator.model.bean.RCAiChatBean

/** The messages of the AI chat rooms. */
interface AiChatDao {
    suspend fun insert(bean: RCAiChatBean)

    /**
     * Messages are read and deleted per AiChatType, so each room's history stays separate.
     * Suspending: call from a coroutine.
     */
    suspend fun getByType(aiChatType: AiChatType): List<RCAiChatBean>

    suspend fun deleteByType(aiChatType: AiChatType)
}
