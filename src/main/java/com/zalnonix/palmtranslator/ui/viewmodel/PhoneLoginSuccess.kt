/*
 * Phone-login success callback: sets the login type to PHONE, saves the returned userinfo as
 * currentUser, then notifies the view model with that user and virtualBindPending.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.model.bean.RCApiUser
import com.zalnonix.palmtranslator.model.bean.RCLoginType

class PhoneLoginSuccess(private val viewModel: LoginViewModel) : (RCApiUser) -> Unit {
    override fun invoke(user: RCApiUser) {
        AppPreferences.loginType = RCLoginType.PHONE
        viewModel.currentUser.value = user.userinfo
        viewModel.notifyLoginSuccess(
            viewModel.currentUser.value,
            viewModel.virtualBindPending
        )
    }
}
