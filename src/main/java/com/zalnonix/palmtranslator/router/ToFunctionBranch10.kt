/*
 * When invoked, opens WordTranslateActivity from the outer action's activity, passing the shared
 * TranslateLimitListener instance and a true flag.
 */
package com.zalnonix.palmtranslator.router

import com.hd.trans.ui.activity.WordTranslateActivity
import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.listener.TranslateLimitListener

class ToFunctionBranch10(private val outer:ToFunctionAction):ZeroArgFunction{
    override fun invoke(): Any {
        WordTranslateActivity.open(outer.activity, TranslateLimitListener.getInstance(), true)
        // This Unit is the one imported from the app package, not Kotlin's.
        return Unit
    }

}
