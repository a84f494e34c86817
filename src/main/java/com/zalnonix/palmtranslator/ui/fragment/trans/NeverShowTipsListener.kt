package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.network.PreferenceMgr
import com.zalnonix.palmtranslator.Function1

internal object NeverShowTipsListener : Function1 {

    override operator fun invoke(p1: Any?): Any {
        PreferenceMgr.getInstance().setNeverShowThisTips(p1 as Boolean)
        return Unit
    }
}
