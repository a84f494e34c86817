package com.zalnonix.palmtranslator

import android.graphics.Bitmap
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.AbCashier
import com.zalnonix.palmtranslator.model.bean.BasicUserInfo
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage
import com.zalnonix.palmtranslator.model.bean.RCApiData
import com.zalnonix.palmtranslator.model.bean.RCApiUser
import com.zalnonix.palmtranslator.model.bean.RCPayTypeBean
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.model.bean.RCWeChatAppId

/** The user's account, orders and payments on the app's server. Each method is a suspend function. */
interface ApiService2 {
    suspend fun fetchApiData(account: String, usertoken: String): RCApiData

    /**
     * androidId and subId may be null; one ProductOrderPage comes back per page number.
     */
    suspend fun fetchProductOrders(androidId: String?, subId: String?, page: Int, platform: Int): ProductOrderPage

    suspend fun fetchWeChatAppId(): RCWeChatAppId

    /**
     * imageCode is optional here and in fetchUserByEmail, while smsCode is required.
     */
    suspend fun registerUser(account: String, smsCode: String, imageCode: String?): RCApiUser

    suspend fun fetchUserByToken(androidId: String): RCApiUser

    /**
     * showvip and showVip are integers passed through as given.
     */
    suspend fun fetchUserWithCode(code: String, clienttype: String, showvip: Int): RCApiUser

    suspend fun fetchUserByIndex(token: String, showVip: Int): RCApiUser

    suspend fun fetchCashier(): AbCashier

    suspend fun fetchBitmap(): Bitmap

    suspend fun fetchUserByName(combinedRaw: String): RCApiUser

    /**
     * Returns no value; a caller learns only whether it completed or threw.
     */
    suspend fun fetchSettings()

    suspend fun fetchApiDataPaged(bindaccount: String, smscode: String, returndata: Int): RCApiData

    suspend fun fetchApiDataByKeys(account: String, imageCode: String, verifytype: String): RCApiData

    /**
     * Needs both the chosen package and the pay way.
     */
    suspend fun fetchPayType(vipPackage: VipPackage, payWay: RCPayWay): RCPayTypeBean

    suspend fun fetchUserByCount(openid: String, accountType: Int): RCApiUser

    suspend fun fetchBasicUserInfo(usertoken: String): BasicUserInfo

    suspend fun fetchApiDataByName(bindaccount: String): RCApiData

    suspend fun fetchUserByPhone(accessToken: String): RCApiUser

    suspend fun fetchVipPackage(): VipPackage

    suspend fun fetchUserByEmail(bindAccount: String, smsCode: String, imageCode: String?): RCApiUser

    suspend fun fetchUserByCredentials(account: String, usertoken: String): RCApiUser
}
