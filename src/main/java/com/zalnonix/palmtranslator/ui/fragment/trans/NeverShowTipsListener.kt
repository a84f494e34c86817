/*
 * Writes the received Boolean to PreferenceMgr's never-show-this-tips setting; a non-Boolean
 * argument throws ClassCastException.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.network.PreferenceMgr

internal object NeverShowTipsListener : (Any?) -> Any {

    override operator fun invoke(p1: Any?): Any {
        PreferenceMgr.getInstance().setNeverShowThisTips(p1 as Boolean)
        return Unit
    }
}
