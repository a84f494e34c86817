/*
 * Zero-argument action that opens a routed file-scanning screen from the held activity. It always
 * sends the OCR type, and sends each document translate language as a string extra only when that
 * language is non-null.
 */
package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity

import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrType

import kotlin.jvm.internal.Lambda

class RouterUtilsToScanFile1(val ocrType: RCOcrType,
                             val preDocumentTranslateLanguage: String?
                             , val postDocumentTranslateLanguage: String?
                             , val activity: AppCompatActivity) : Lambda<Unit>(0),
    ZeroArgFunction<Unit> {
    override fun invoke(): Unit {
        // The builder is kept in cd so that the optional extras can be added to it before
        // navigation.
        val cd = ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).
                withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
        // A null language adds no extra at all, rather than a null string.
        preDocumentTranslateLanguage?.let {
            cd.withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
        }
        postDocumentTranslateLanguage?.let {
            cd.withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
        }
        // Navigation is the last step, after both optional extras are attached; 200 goes with it
        // as the second argument.
        cd.navigation(activity, 200)
        return Unit
    }
}
