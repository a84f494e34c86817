/*
 * Stateless singleton action that builds the scan route through ARouterInitializer.buildForScan
 * and navigates with no context argument. RouterUtilsToFunction19 passes it to PermissionHelper.
 */
package com.zalnonix.palmtranslator.router

import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction

import kotlin.jvm.internal.Lambda

object RouterUtilsToScanQRCode1: Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override fun invoke(): Unit {
        ARouterInitializer.buildForScan(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        return Unit
    }

}
