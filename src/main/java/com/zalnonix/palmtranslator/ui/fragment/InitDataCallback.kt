/*
 * Callback that shows a received string in the fragment's resultText view, saves it as
 * lastTranslatedText, then calls scheduleContentUpdate on the fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.MemberBridge
import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.UnitResult
import kotlin.jvm.internal.Lambda

class InitDataCallback(val fragment: RCTranslationResultFragment) :
    Lambda<Any?>(1), OneArgFunction {

    override fun invoke(o: Any?): Any? {
        // The cast is unchecked, so a non-String or null argument throws before anything changes.
        val content = o as String
        MemberBridge.setText(byteArrayOf(), byteArrayOf(), fragment.mDataBinding.resultText, content)
        fragment.lastTranslatedText = content
        fragment.scheduleContentUpdate()
        return UnitResult.INSTANCE
    }
}
