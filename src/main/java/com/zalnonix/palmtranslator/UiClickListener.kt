package com.zalnonix.palmtranslator

import android.content.Context
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.zalnonix.palmtranslator.ui.viewmodel.RCLoginPresenter

/** Clicks on the one-click login page: a login tried before the privacy terms are ticked asks for them first. */
class UiClickListener(private val presenter: RCLoginPresenter) : AuthUIControlClickListener {

    override fun onClick(code: String, context: Context, jsonString: String) {
        // JSON that fails to parse, or an empty string for which Gson gives null, ends here
        // without a toast.
        val state = runCatching { Gson().fromJson(jsonString, RCLoginPresenter.JObj::class.java) }.getOrNull() ?: return
        if (!state.isChecked) presenter.toastRes(R.string.login_privacy_first)
    }
}
