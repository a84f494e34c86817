package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.SubsectionAdapter
import com.zalnonix.palmtranslator.ZeroArgFunction

internal object BottomAdapterFactory : ZeroArgFunction {

    override operator fun invoke(): Any = SubsectionAdapter()
}
