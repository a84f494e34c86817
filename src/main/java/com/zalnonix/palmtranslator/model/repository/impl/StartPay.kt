/*
 * Starts a payment by posting a body built from pp and the pay way's value.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.RCPayTypeBean
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.model.bean.RCPostPayBean

internal suspend fun UserRepositoryImpl.startPay(
    pp: String,
    payWay: RCPayWay,
    vipPackage: VipPackage,
): RCPayTypeBean {
    val jb = RCPostPayBean(pp, payWay.value)
    // The VIP package enters only at serialization, and the API's RCPayTypeBean response is
    // returned unchanged.
    return userApi.createPayment(jb.toRequestBody(vipPackage))
}
