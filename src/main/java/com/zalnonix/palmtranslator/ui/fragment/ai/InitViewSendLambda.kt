/*
 * Logs a click under the chat type's des, then posts a chat task with the trimmed input text, but
 * only if AppHelper.checkAndShowDialog returns true.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class InitViewSendLambda(
  private val `$binding`: AiChatBinding,
  private val `$fragment`: AiChatFragment,
  private val `$dataBinding`: AiChatBinding
) : ZeroArgFunction {
  override fun invoke() {
    SensorsReporter.trackClick(`$fragment`.getChatType().getDes(),
        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // When the check returns false, no task is posted and the text in inputEdit stays as it is.
    if (AppHelper.checkAndShowDialog(`$fragment`.getMActivity())) {
      `$fragment`.postChatTask(`$binding`.inputEdit.text.toString().trim(), false, 0)
    }
  }
}
