package com.zalnonix.palmtranslator.ui.fragment.ai.data

/** What an AI chat row shows. */
enum class AiDataType {
    /**
     * The view type is the ordinal, so reordering these changes the numbers the list uses; new
     * kinds belong at the end.
     */
    QUESTION, ANSWER, TITLE, COMM_TIPS, EXPLORE_TOP;

    /** The row's view type in the chat list. */
    val dataType: Int
        get() = ordinal
}
