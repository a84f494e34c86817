/*
 * Looks up the user for an order number inside viewModelScope and, on success, publishes that user
 * and a true pay state, then resets the stored VIP package.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.VipPackage
import kotlinx.coroutines.launch

fun CashierViewModel.pay(orderNo: String) {
    viewModelScope.launch {
        // 查询订单对应的用户信息
        call(true) {
            // The order number is passed as the name to look up.
            return@call userRepository.fetchUserByName(orderNo)
        }.onSuccess {
            liveUser.value = it.userinfo
            payStateSource.value = true
            // 重置会员套餐
            AppPreferences.vipPackage = VipPackage()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
