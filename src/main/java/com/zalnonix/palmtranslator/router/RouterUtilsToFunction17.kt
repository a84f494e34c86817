/*
 * Callable that takes a path string and opens a routed destination from the held activity, passing
 * that path along as a string extra.
 */
package com.zalnonix.palmtranslator.router

import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.StringDecoder
import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.internal.Lambda

class RouterUtilsToFunction17(val activity: AppCompatActivity): Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(path: String): Unit {
        val context = activity
        // The activity is the navigation context; the route and the extra key both come from
        // StringDecoder.decode.
        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).
                withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), path).navigation(context)
        return Unit
    }

}
