package com.zalnonix.palmtranslator

import android.content.Intent
import com.mobile.auth.gatewayauth.ActivityResultListener

/** Results of screens the one-click login page opens: it opens none whose result the app needs. */
class ActivityResultHandler private constructor() : ActivityResultListener {

    /**
     * Results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        @JvmField
        val DEFAULT = ActivityResultHandler()
    }
}
