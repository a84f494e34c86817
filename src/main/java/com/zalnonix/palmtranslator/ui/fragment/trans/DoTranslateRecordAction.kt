package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.NoArgFunction
import com.zalnonix.palmtranslator.UnitResult
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import kotlin.jvm.internal.Lambda

class DoTranslateRecordAction(val owner: VoiceTransFragment) : Lambda<Any>(0), NoArgFunction {
   override fun invoke(): Any {
      Config.instance.decrementUsage(RCOcrType.VoiceTranslate)
      this.owner.updateVipViews()
      return UnitResult.INSTANCE
   }
}
