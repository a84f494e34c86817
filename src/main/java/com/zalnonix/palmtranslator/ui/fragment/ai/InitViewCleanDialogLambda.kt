package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

internal class InitViewCleanDialogLambda(
  private val `$fragment`: AiChatFragment,
  private val `$dataBinding`: AiChatBinding
) : ZeroArgFunction {
  override fun invoke() {
    (`$fragment`.cleanDialogLazy.value as CommonTitleTipDialog).show()
  }
}
