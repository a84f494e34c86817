package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ZeroArgFunction

internal object BackNoopAction : ZeroArgFunction {

    override operator fun invoke(): Any = Unit
}
