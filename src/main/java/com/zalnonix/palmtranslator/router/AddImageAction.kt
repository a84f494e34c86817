/*
 * Turns an OCR type into a no-argument callback that, when invoked, navigates from the given
 * activity to a routed screen.
 */
package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrType

class AddImageAction(private val ocrType: RCOcrType, val context: AppCompatActivity):ZeroArgFunction<Any>{
    override fun invoke(): Any {
        // The OCR type goes along as a Serializable extra under a decoded key.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()),ocrType).navigation(context)
        return Unit
    }

}
