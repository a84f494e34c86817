package com.zalnonix.palmtranslator.ui.fragment.cashier

import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.AppState
import com.zalnonix.palmtranslator.StringCipher
import com.zalnonix.palmtranslator.global.VipPackage
import kotlinx.coroutines.launch

fun CashierViewModel.pay(orderNo: String) {
    viewModelScope.launch {
        // 查询订单对应的用户信息
        call(true) {
            return@call userRepository.fetchUserByName(orderNo)
        }.onSuccess {
            liveUser.value = it.userinfo
            payStateSource.value = true
            // 重置会员套餐
            AppState.vipPackage = VipPackage()
            StringCipher.decode(byteArrayOf(), byteArrayOf())
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
