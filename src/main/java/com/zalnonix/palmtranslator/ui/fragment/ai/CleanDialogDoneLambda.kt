package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.ZeroArgFunction

internal class CleanDialogDoneLambda(
  private val `$confirm`: CleanDialogConfirmLambda
) : ZeroArgFunction {
  override fun invoke() {
    `$confirm`.`this$0`.getFragment().loadChatList()
    `$confirm`.`this$0`.getFragment().dismissProgress()
  }
}
