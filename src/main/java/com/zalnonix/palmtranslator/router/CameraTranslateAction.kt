/*
 * Requests permissions through PermissionHelper and, in its callback, navigates to a routed screen
 * with a true flag and the caller's OCR type. invoke returns Unit without waiting for that
 * callback.
 */
package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.utils.PermissionHelper

class CameraTranslateAction(private val activity: AppCompatActivity,private val ocrType: RCOcrType):ZeroArgFunction<Any>{
    override fun invoke(): Any {
        //权限判断
        PermissionHelper.requestPermissionsDirect(activity, {
            // No navigation options are attached, so only the two extras are sent.
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
                .navigation(activity)
            Unit
        })
        return Unit
    }

}
