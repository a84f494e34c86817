/*
 * Picks the login path from needBindVirtual, records it in virtualBindPending for
 * PhoneLoginSuccess to read, runs success, then returns the repository result.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.model.bean.RCApiUser

internal suspend fun LoginViewModel.phoneLoginRequest(
    account: String,
    smsCode: String,
    imageCode: String,
    success: () -> Unit
): RCApiUser {
    return if (currentUser.value.needBindVirtual()) {
        virtualBindPending = true
        val result = userRepository.fetchUserByEmail(account, smsCode, imageCode)
        // A failed email lookup is returned as it is; a successful one supplies the usertoken for
        // the credentials fetch.
        val usesr = if (result.isSuccess()) {
            userRepository.fetchUserByCredentials(account, result.userinfo.usertoken)
        } else {
            result
        }
        success()
        usesr
    } else {
        virtualBindPending = false
        val user = userRepository.registerUser(account, smsCode, imageCode)
        success()
        user
    }
}
