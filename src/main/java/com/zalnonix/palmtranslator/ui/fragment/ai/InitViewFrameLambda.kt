/*
 * Passes the binding's frameContainer to MismatchMessageBuilder.setFrameLayoutPair as both layouts
 * of the pair, with the final flag set to false.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.widget.FrameLayout
import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class InitViewFrameLambda(
  private val `$binding`: AiChatBinding
) : ZeroArgFunction {
  override fun invoke() {
    val navLayout: FrameLayout = `$binding`.frameContainer
    MismatchMessageBuilder.setFrameLayoutPair(byteArrayOf(), byteArrayOf(), navLayout, navLayout, false)
  }
}
