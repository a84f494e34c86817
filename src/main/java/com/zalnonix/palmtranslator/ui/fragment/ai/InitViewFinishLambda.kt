/*
 * Closes the screen by finishing the activity that the AiChatFragment's getMActivity returns.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class InitViewFinishLambda(
  private val `$fragment`: AiChatFragment,
  private val `$dataBinding`: AiChatBinding
) : ZeroArgFunction {
  override fun invoke() {
    `$fragment`.getMActivity().finish()
  }
}
