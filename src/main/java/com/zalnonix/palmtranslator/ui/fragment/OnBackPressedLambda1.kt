/*
 * Starts a router navigation from the activity of the outer back-press handler's fragment, passing
 * one boolean extra set to false and one int extra set to 0.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.StringDecoder

class OnBackPressedLambda1(val outer: OnBackPressed1) : Function0<Unit> {
    override fun invoke() {
        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            ).withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            .navigation(outer.fragment.mActivity)
    }
}
