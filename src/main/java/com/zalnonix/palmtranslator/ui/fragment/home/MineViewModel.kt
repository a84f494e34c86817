/*
 * Refreshes user data from ApiService2 in viewModelScope coroutines, sending credentials read from
 * liveUser's current value; basic info is stored in AppPreferences and the full record replaces
 * liveUser's value.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.ApiService2
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import kotlinx.coroutines.launch

class MineViewModel(
    val liveUser: RCLiveUser, private val userRepository: ApiService2,
) : BaseViewModel() {
    /**
     * 更新基本用户信息使用
     */
    fun updateBasicInfo() {
        viewModelScope.launch {
            call { userRepository.fetchBasicUserInfo(liveUser.value.usertoken) }.onSuccess {
                AppPreferences.basicUserInfo = it
            }
        }
    }
    fun updateUserInfo() {
        viewModelScope.launch {
            // Credentials are read when the coroutine runs; only a successful call writes, so a
            // failure leaves liveUser unchanged.
            call { userRepository.fetchUserByCredentials(liveUser.value.username,liveUser.value.usertoken) }.onSuccess {
                liveUser.value = it.userinfo
            }
        }
    }
}
