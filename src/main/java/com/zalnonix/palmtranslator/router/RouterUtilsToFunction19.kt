/*
 * Zero-argument action that asks PermissionHelper to request permissions for the held activity. It
 * hands over the RouterUtilsToScanQRCode1 singleton, which opens the scan route when invoked.
 */
package com.zalnonix.palmtranslator.router

import com.zalnonix.palmtranslator.ZeroArgFunction
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.utils.PermissionHelper

import kotlin.jvm.internal.Lambda

class RouterUtilsToFunction19(val activity: AppCompatActivity): Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override fun invoke(): Unit {
        PermissionHelper.requestPermissionsDirect(activity, RouterUtilsToScanQRCode1)
        return Unit
    }
}
