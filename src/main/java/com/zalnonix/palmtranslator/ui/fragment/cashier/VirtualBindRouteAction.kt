/*
 * Opens a decoded route from the login handler's activity, but only when the current user is not a
 * lifetime VIP and still needs a virtual bind.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder

class VirtualBindRouteAction(private val handler: LoginResultHandler) : () -> Unit {
    override fun invoke() {
        if (!AppPreferences.currentUser.isForEverVip() && AppPreferences.currentUser.needBindVirtual()) {
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(handler.fragment.mActivity)
        }
    }
}
