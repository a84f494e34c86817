package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.ZeroArgFunction

internal class CleanDialogConfirmLambda(
  val `this$0`: CleanDialogInit
) : ZeroArgFunction {
  override fun invoke() {
    `this$0`.getFragment().showProgress()
    `this$0`.getFragment().getChatViewModel().deleteList(`this$0`.getFragment().getAiChatType(), CleanDialogDoneLambda(this))
  }
}
