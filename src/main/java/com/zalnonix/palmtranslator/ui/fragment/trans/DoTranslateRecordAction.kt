/*
 * When invoked, decrements the VoiceTranslate usage in the shared Config, then has the owning
 * fragment refresh its VIP views.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType

class DoTranslateRecordAction(val owner: VoiceTransFragment) : () -> Unit {
   override fun invoke() {
      Config.instance.decrementUsage(RCOcrType.VoiceTranslate)
      this.owner.updateVipViews()
   }
}
