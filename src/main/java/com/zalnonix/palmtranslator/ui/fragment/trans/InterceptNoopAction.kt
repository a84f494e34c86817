package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ZeroArgFunction

internal object InterceptNoopAction : ZeroArgFunction {

    override operator fun invoke(): Any = Unit
}
