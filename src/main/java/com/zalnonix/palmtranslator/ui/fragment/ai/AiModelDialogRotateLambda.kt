/*
 * Resets the rotation of the fragment's status image view to zero, reaching it through the
 * AiModelDialogInit it holds.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import androidx.appcompat.widget.AppCompatImageView
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class AiModelDialogRotateLambda(
  private val `this$0`: AiModelDialogInit
) : ZeroArgFunction {
  override fun invoke() {
    (`this$0`.getFragment().statusViewLazy.value as AppCompatImageView).setRotation(0f)
  }
}
