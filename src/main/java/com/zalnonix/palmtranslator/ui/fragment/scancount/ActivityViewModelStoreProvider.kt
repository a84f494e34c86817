package com.zalnonix.palmtranslator.ui.fragment.scancount

import androidx.fragment.app.Fragment
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelStoreProvider(private val fragment: Fragment) : ZeroArgFunction {
    override fun invoke(): Any {
        return MismatchMessageBuilder.getViewModelStore(
            byteArrayOf(), byteArrayOf(),
            fragment.requireActivity()
        )
    }
}
