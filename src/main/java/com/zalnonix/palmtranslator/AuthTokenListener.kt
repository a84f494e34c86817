package com.zalnonix.palmtranslator

import android.util.Log
import com.mobile.auth.gatewayauth.TokenResultListener

/** Answers of the one-click phone login's token requests. */
class AuthTokenListener : TokenResultListener {
    override fun onTokenSuccess(result: String) {
        Log.d("PhoneNumberAuth", "token: $result")
    }

    override fun onTokenFailed(result: String) {
        Log.d("PhoneNumberAuth", "token failed: $result")
    }
}
