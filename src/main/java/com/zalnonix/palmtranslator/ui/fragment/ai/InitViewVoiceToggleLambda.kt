/*
 * Flips the fragment's isAiModelEnabled flag and redraws the input area to match. When the flag
 * becomes true, inputEdit and recordLayout are hidden, textLayout is shown and the voice icon
 * switches to ic_chat_voice_on, and false reverses each of these. A click is then logged, with its
 * element name chosen by the new state.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class InitViewVoiceToggleLambda(
  private val `$binding`: AiChatBinding,
  private val `$fragment`: AiChatFragment,
  private val `$dataBinding`: AiChatBinding
) : ZeroArgFunction {
  override fun invoke() {
    // The flag is toggled first, so every check below reads the new value.
    `$fragment`.isAiModelEnabled = !`$fragment`.isAiModelEnabled
    if (`$fragment`.isAiModelEnabled) {
      ViewUtils.hide(`$dataBinding`.inputEdit)
    } else {
      ViewUtils.show(`$dataBinding`.inputEdit)
    }
    ViewUtils.setVisible(`$binding`.recordLayout, !`$fragment`.isAiModelEnabled)
    ViewUtils.setVisible(`$binding`.textLayout, `$fragment`.isAiModelEnabled)
    `$binding`.voiceIcon.setImageResource(if (`$fragment`.isAiModelEnabled) R.drawable.ic_chat_voice_on else R.drawable.ic_chat_voice)
    SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementName = if (`$fragment`.isAiModelEnabled) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }
}
