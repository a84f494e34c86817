/*
 * Puts camera translation behind a permission request. Navigation happens only inside the callback
 * handed to PermissionHelper, so invoke itself returns at once without waiting for it.
 */
package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.CameraTransConfig
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.utils.PermissionHelper

class CameraTransAction(private val activity: AppCompatActivity,private val compat: CameraTransConfig):ZeroArgFunction<Any>{
    override fun invoke(): Any {
        PermissionHelper.requestPermissionsDirect(activity, {
            // Applies the CameraTransConfig as navigation options, then always sends a true flag
            // and the fixed CameraTranslate OCR type.
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withOptionsCompat(compat)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCOcrType.CameraTranslate)
                .navigation(activity)
            Unit
        })
        return Unit
    }

}
