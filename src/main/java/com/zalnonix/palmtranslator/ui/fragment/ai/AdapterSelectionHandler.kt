/*
 * Sends a tapped suggestion as a new chat task, but only while the fragment allows sending.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder

// Lambda implementations
internal class AdapterSelectionHandler(private val fragment: AiChatFragment) : (String, Int) -> Unit {
    /**
     * While canSend is false the tap is ignored and Unit is returned.
     */
    override operator fun invoke(text: String, index: Int) = if (!fragment.canSend) Unit else text.run {
        // Indexes 0–2 each get their own report label; every other index shares one.
        val value = when (index) {
            0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        SensorsReporter.trackClick(fragment.chatType.des, value, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // this is the tapped text, because of run.
        fragment.postTaskChat(this, true, index)
    }
}
