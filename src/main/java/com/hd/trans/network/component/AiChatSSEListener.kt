/*
 * Defines the callbacks of the AI chat stream: start, each streamed piece, completion and failure.
 */
package com.hd.trans.network.component

import com.hd.trans.network.bean.aiChat.AiChatError
import com.hd.trans.network.bean.aiChat.AiChatSseFrg

interface AiChatSSEListener {
    fun onStart()
    fun onEvent(frg: AiChatSseFrg?)
    fun onComplete()
    fun onFailure(e: AiChatError?)
}
