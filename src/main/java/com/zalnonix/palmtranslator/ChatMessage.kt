package com.zalnonix.palmtranslator

/** One line of an AI sparring conversation: who said it ([role]), its text, and whether the AI partner said it. */
class ChatMessage(val id: String, val role: String, var content: String, val isAi: Boolean) {
    /**
     * Rows are styled by isAi, not by comparing role with ROLE_AI.
     */
    companion object {
        /** The role of the AI partner's lines. */
        const val ROLE_AI = "ai"
    }
}
