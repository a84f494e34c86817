package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.palmtranslator.model.bean.RCUser

/**
 * Fetches the user by name and token and, on success, publishes its info to [MainActivity.liveUser].
 * Errors are ignored.
 */
internal suspend fun MainActivity.refreshLiveUser(user: RCUser) {
    try {
        val response = userRepository.fetchUserByCredentials(
            user.username,
            user.usertoken
        )
        if (!response.isSuccess) {
            return
        }
        val loginBean = response.userinfo
        liveUser.value = loginBean
    } catch (ignored: Exception) {
    }
}
