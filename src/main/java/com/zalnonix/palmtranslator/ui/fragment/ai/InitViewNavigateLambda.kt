/*
 * Leaves the chat page. It logs a click named from a decoded prefix plus the chat type's subject,
 * clears AppPreferences.trueFlagTwo, stops the pulse animation and hides the mask, then routes to
 * another page and finishes the current activity.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.animation.ObjectAnimator
import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class InitViewNavigateLambda(
  private val `$fragment`: AiChatFragment,
  private val `$dataBinding`: AiChatBinding
) : ZeroArgFunction {
  override fun invoke() {
    SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementName = MismatchMessageBuilder.appendDecoded(byteArrayOf(), byteArrayOf(),
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(`$fragment`.getAiChatType().getSubject())))
    AppPreferences.trueFlagTwo = false
    // pulseAnimator is nullable, so cancel runs only when one is set.
    val animator: ObjectAnimator? = `$fragment`.pulseAnimator
    if (animator != null) {
      animator.cancel()
    }

    `$fragment`.mDataBinding.maskView.setAlpha(0f)
    // Navigation is started before finish, so the route is launched from an activity that is still
    // alive.
    ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(`$fragment`.getMActivity())
    `$fragment`.getMActivity().finish()
  }
}
