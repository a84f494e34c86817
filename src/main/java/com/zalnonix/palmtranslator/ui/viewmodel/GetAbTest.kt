/*
 * Fetches cashier data through the view model's call wrapper and, on success, logs the returned
 * ab_task_name and saves it as AppPreferences.userToken.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.util.Log
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder

internal suspend fun LoginViewModel.getAbTest() {
    call { userRepository.fetchCashier() }
        .onSuccess {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.ab_task_name)
            AppPreferences.userToken = it.ab_task_name
        }
}
