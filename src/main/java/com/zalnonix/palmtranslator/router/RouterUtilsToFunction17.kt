package com.zalnonix.palmtranslator.router

import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.Unit

import kotlin.jvm.internal.Lambda

class RouterUtilsToFunction17(val outer: RouterUtilsToFunction1): Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(path: String): Unit {
        val context = outer.activity
        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).
                withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), path).navigation(context)
        return Unit
    }

}
