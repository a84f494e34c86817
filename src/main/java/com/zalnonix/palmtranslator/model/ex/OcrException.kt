/*
 * Turns an OCR error code into the text shown for it. Codes 20005 through 20029, except 20026,
 * each get their own decoded fixed message. Any other code falls back to the AppException message,
 * and to the app's try_again string resource when that is null or empty. The getter works the text
 * out again on every read and keeps no state.
 */
package com.zalnonix.palmtranslator.model.ex

import android.text.TextUtils
import com.zalnonix.frame.exception.AppException
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils

class OcrException(errorCode: Int) : AppException(errorCode) {
    override val message: String?
        get() {
            var message: String?
            message = when (errorCode) {
                20005 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20006 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20007 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20008 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20009 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20010 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20011 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20012 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20013 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20014 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20015 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20016 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20017 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20018 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20019 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20020 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20021 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20022 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20023 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20024 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20025 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // No branch exists for 20026, so that code takes the else path like any unlisted
                // code.
                20027 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20028 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20029 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> {
                    var msg = super.message
                    if (TextUtils.isEmpty(msg)) {
                        // The resource is read through ViewUtils.appContext, so the getter needs
                        // no Context from its caller.
                        msg = ViewUtils.appContext.getResources().getString(R.string.try_again)
                    }
                    msg
                }
            }
            return message
        }
}
