/*
 * Zero-argument action that opens a routed OCR screen from the held activity. It carries the
 * function bean, the batch flag, the OCR type and a fixed true flag as extras, with a custom
 * transition. After that it runs an optional follow-up block.
 */
package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity

import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrType

import java.io.Serializable

import kotlin.jvm.internal.Lambda

class RouterUtilsToOcr1(val funcBean: Any?, val batchOcr: Boolean, val ocrType: RCOcrType
                              , val activity: AppCompatActivity
                              , val block: ZeroArgFunction<Unit>?) :
    Lambda<Unit>(0), ZeroArgFunction<Unit>{
    override fun invoke(): Unit {
        // funcBean is cast to Serializable?, so a null bean is passed as null. A non-null value
        // that is not Serializable throws ClassCastException before any navigation happens.
        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), funcBean as Serializable?)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), batchOcr)
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .withTransition(2130772017, 2130772018)
            .navigation(activity)
        // The block runs right after navigation is requested, not when the opened screen finishes.
        // A null block adds nothing.
        block?.invoke()
        return Unit
    }
}
