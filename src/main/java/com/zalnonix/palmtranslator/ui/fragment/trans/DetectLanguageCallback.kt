package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.DetectResultRunnable
import com.zalnonix.palmtranslator.OneArgFunction

class DetectLanguageCallback(
    val fragment: TextRecordDisplayFragment,
    val requestGeneration: Int,
    val input: String
) : OneArgFunction {
    override fun invoke(p: Any): Unit? {
        val lang = p as String
        fragment.handler.post(DetectResultRunnable(this, lang))
        return null
    }
}
