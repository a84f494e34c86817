package com.zalnonix.palmtranslator.router

import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.utils.PermissionHelper

import kotlin.jvm.internal.Lambda

class RouterUtilsToFunction19(val outer: RouterUtilsToFunction1): Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override fun invoke(): Unit {
        PermissionHelper.requestPermissionsDirect(outer.activity, RouterUtilsToScanQRCode1)
        return Unit
    }
}
