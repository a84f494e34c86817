package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.ZeroArgFunction

import kotlin.jvm.internal.Lambda

class TipsDialogLeftClick(
    private val holder: TipsDialogHolder
) : Lambda<Any>(0), ZeroArgFunction {
    override fun invoke(): Any {
        val mActivity = holder.fragment.mActivity
        Router2
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation(mActivity)
        return Unit.VALUE
    }
}
