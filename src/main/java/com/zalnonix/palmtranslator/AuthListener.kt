package com.zalnonix.palmtranslator

import com.mobile.auth.gatewayauth.TokenResultListener
import com.zalnonix.palmtranslator.ui.viewmodel.RCLoginPresenter

/** The one-click login's answer: a token signs the user in; a failure closes it for the other login page. */
class AuthListener(private val presenter: RCLoginPresenter) : TokenResultListener {

    override fun onTokenSuccess(result: String) {
        presenter.hideLoading()
        presenter.oneKeyLogin(result)
    }

    override fun onTokenFailed(result: String) {
        presenter.hideLoading()
        presenter.closeOneKeyLogin()
    }
}
