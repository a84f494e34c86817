/*
 * Turns a correction error code into user-facing text, with a decoded fixed message reserved for
 * code 400001.
 */
package com.zalnonix.palmtranslator.model.ex

import android.text.TextUtils
import com.zalnonix.frame.exception.AppException
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils

class CorrectionException(errorCode: Int) : AppException(errorCode) {
    override val message: String?
        get() {
            if (errorCode == 400001) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Any other code uses the base message, and the try_again resource replaces it when it
            // is null or empty.
            var msg = super.message
            if (TextUtils.isEmpty(msg)) {
                msg = ViewUtils.appContext.getResources().getString(R.string.try_again)
            }
            return msg
        }
}
