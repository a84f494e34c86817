package com.zalnonix.palmtranslator.router

import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.ZeroArgFunction

class ToFunctionBranch11(private val outer:ToFunctionAction):ZeroArgFunction{
    override fun invoke(): Any {
        RouterUtils.toOcrPage(outer.activity,outer.homeMenu.ocrType!!)
        return Unit
    }

}
