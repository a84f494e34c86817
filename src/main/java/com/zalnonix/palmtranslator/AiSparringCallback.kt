package com.zalnonix.palmtranslator

/** What the AI sparring service tells its page: the conversation, the anchor video to show, and its switches. */
interface AiSparringCallback {
    /**
     * message may be null, so implementations must handle a call carrying only the list.
     */
    fun onRecordsChanged(list: ArrayList<ChatMessage>, message: ChatMessage?)
    fun onAudioPathChanged(url: String)
    fun onRefresh()
}
