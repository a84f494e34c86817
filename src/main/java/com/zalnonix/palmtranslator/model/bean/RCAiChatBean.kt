package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer

/** One saved message of an AI chat room. */
data class RCAiChatBean(
    var id: Long = 0L,
    var aiChatType: AiChatType,
    var data: AiAnswer
)
