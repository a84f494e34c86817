/*
 * Phone-login failure callback: discards the AppException and calls the view model's
 * reportLoginFailure.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.frame.exception.AppException

class PhoneLoginFailure(private val viewModel: LoginViewModel) :
    (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        viewModel.reportLoginFailure()
    }
}
