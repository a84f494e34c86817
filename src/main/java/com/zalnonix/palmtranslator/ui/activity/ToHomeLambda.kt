/*
 * Calls the activity's onBeforeHome hook, then routes through ARouterInitializer to a decoded
 * path. The route carries a false boolean extra and the activity's start page as an int extra, and
 * one second later HomeNavigationTask is posted on the activity's main handler.
 */
package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.palmtranslator.HomeNavigationTask
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.StringDecoder

class ToHomeLambda(val activity: LaunchPageActivity) : () -> Unit {
    override fun invoke() {
        activity.onBeforeHome()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Read after onBeforeHome, so a subclass can change state there that getStartPage then
        // reports.
        val startPage = activity.getStartPage()

        ARouterInitializer
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), startPage)
            .navigation(activity)
        activity.mainHandler.postDelayed(HomeNavigationTask(this), 1000L)
    }
}
