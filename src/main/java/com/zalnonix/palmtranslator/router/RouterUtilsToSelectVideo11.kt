/*
 * Album result callback that forwards only the first selected path to the outer
 * SelectVideoAction's onResult. It ignores the activity argument.
 */
package com.zalnonix.palmtranslator.router

import android.app.Activity


import kotlin.jvm.internal.Lambda

internal class RouterUtilsToSelectVideo11(val outer: SelectVideoAction):Lambda<Unit>(2), Function2<Activity, ArrayList<String>, Unit> {
    override fun invoke(p1: Activity, p2: ArrayList<String>): Unit {
        // An empty selection or a null onResult leads to no call.
        if(p2.isNotEmpty()) {
            outer.onResult?.invoke(p2[0])
        }
        return Unit
    }

}
