/*
 * One-argument callback that puts the received string into the binding's contentText view and
 * returns the Unit result.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.FragmentBinding2
import com.zalnonix.palmtranslator.MemberBridge
import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.UnitResult
import kotlin.jvm.internal.Lambda

class ContentTextCallback(
    val fragment: RCTranslationResultFragment,
    val dataBinding: FragmentBinding2,
) : Lambda<Any?>(1), OneArgFunction {

    override fun invoke(o: Any?): Any? {
        // The cast is unchecked, so any non-String argument, including null, throws
        // ClassCastException or NullPointerException.
        val content = o as String
        MemberBridge.setText(byteArrayOf(), byteArrayOf(), dataBinding.contentText, content)
        return UnitResult.INSTANCE
    }
}
