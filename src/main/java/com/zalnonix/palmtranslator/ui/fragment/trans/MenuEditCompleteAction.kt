/*
 * A no-argument callback that calls decrementUsage with RCOcrType.VoiceTranslate on the shared
 * Config instance.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType

object MenuEditCompleteAction : Function0<Unit> {
    override fun invoke() {
        Config.instance
            .decrementUsage(RCOcrType.VoiceTranslate)
    }
}
