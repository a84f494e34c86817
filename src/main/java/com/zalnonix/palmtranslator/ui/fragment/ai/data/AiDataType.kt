package com.zalnonix.palmtranslator.ui.fragment.ai.data

/** What an AI chat row shows. */
enum class AiDataType {
    QUESTION, ANSWER, TITLE, COMM_TIPS, EXPLORE_TOP
}
