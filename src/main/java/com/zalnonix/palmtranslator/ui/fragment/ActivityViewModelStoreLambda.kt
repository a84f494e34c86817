package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : ZeroArgFunction {
    override fun invoke(): Any {
        return MismatchMessageBuilder.getViewModelStore(byteArrayOf(), byteArrayOf(), this.fragment.requireActivity())
    }
}
