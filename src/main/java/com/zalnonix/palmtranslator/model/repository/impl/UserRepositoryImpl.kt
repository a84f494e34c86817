package com.zalnonix.palmtranslator.model.repository.impl

import android.graphics.Bitmap
import android.text.TextUtils
import com.zalnonix.palmtranslator.ApiClientProvider
import com.zalnonix.palmtranslator.ApiService2
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.OrderApiHolder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.PackageForever
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.model.bean.AbCashier
import com.zalnonix.palmtranslator.model.bean.BasicUserInfo
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage
import com.zalnonix.palmtranslator.model.bean.RCApiData
import com.zalnonix.palmtranslator.model.bean.RCApiUser
import com.zalnonix.palmtranslator.model.bean.RCPayTypeBean
import com.zalnonix.palmtranslator.model.bean.RCPayWay
import com.zalnonix.palmtranslator.model.bean.RCWeChatAppId
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import kotlinx.coroutines.delay

class UserRepositoryImpl(
    val userApi: OrderApiHolder,
    apiClientProvider: ApiClientProvider
) : BaseRepository(apiClientProvider), ApiService2 {

    override suspend fun checkToken(account: String, usertoken: String): RCApiData = executeApi {
        userApi.checkToken(account, usertoken)
    }

    override suspend fun memorder(
        androidId: String?,
        subId: String?,
        page: Int,
        platform: Int,
    ): ProductOrderPage = executeApi {
        userApi.memorder(
            AppPreferences.currentUser.username
                .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.username
                ) },
            AppPreferences.currentUser.usertoken
                .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.usertoken
                ) },
            2,
            0,
        )
    }

    override suspend fun getAppId(): RCWeChatAppId = executeApi {
        userApi.getAppId("")
    }

    override suspend fun phoneLogin(
        account: String,
        smsCode: String,
        imageCode: String?
    ): RCApiUser = executeApi {
        if (TextUtils.isEmpty(imageCode)) {
            userApi.phoneLogin(account, smsCode, 1)
        } else {
            userApi.phoneLoginWithImageCode(account, smsCode, imageCode!!, 1)
        }
    }

    override suspend fun virtualRegister(androidId: String): RCApiUser = executeApi {
        userApi.virtualRegister(StringDecoder.decode(byteArrayOf(), byteArrayOf()), androidId, 1)
    }

    override suspend fun weChatLogin(
        code: String,
        clienttype: String,
        showvip: Int,
    ): RCApiUser = executeApi {
        userApi.weChatLogin(code, clienttype, showvip)
    }

    override suspend fun oneKeyLogin(
        token: String,
        showVip: Int,
    ): RCApiUser = executeApi {
        userApi.oneKeyLogin(token, showVip)
    }

    override suspend fun getAbTest(): AbCashier {
        try {
            return userApi.getAbTest()
        } catch (ignored: Exception) {
        }

        return AbCashier().apply { ab_task_name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    }

    override suspend fun getImageCode(): Bitmap = executeApi {
        userApi.getImageCode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }.let {
        BitmapUtils.getImageCodeBitmapFromString(it.message)
    }

    // Waits until the order is confirmed, then reloads the member profile
    override suspend fun payOrder(combinedRaw: String): RCApiUser {
        val currentUser = AppPreferences.currentUser
        val account = currentUser.username
        val userToken = currentUser.usertoken
        var number = 0
        delay(2000L)
        var uploadResult = userApi.queryOrder(combinedRaw, account)
        while (!uploadResult.isSuccess) {
            number++
            if (number >= 5) throw ApiException(uploadResult.requestUrl, uploadResult.code)
            delay(2000L)
            uploadResult = userApi.queryOrder(combinedRaw, account)
        }

        var poll = 0
        while (true) {
            delay(1000L)
            val finalLookup = userApi.memprofile(account, userToken)
            if (finalLookup.isSuccess) return finalLookup
            poll++
            if (poll >= 5) throw ApiException(finalLookup.requestUrl, finalLookup.code)
        }
    }


    override suspend fun updateServeTime() {
        try {
            requestServeTime()
        } catch (ignored: Exception) {
        }
    }

    override suspend fun safBindMobile(
        bindaccount: String,
        smscode: String,
        returndata: Int
    ): RCApiData = executeApi {
        userApi.safBindMobile(
            AppPreferences.currentUser.username
                .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.username
                ) },
            AppPreferences.currentUser.usertoken
                .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.usertoken
                ) },
            bindaccount,
            smscode,
            returndata
        )
    }

    override suspend fun getSmsCode(
        account: String,
        imageCode: String,
        verifytype: String
    ): RCApiData = executeApi {
        val userToken = if (AppPreferences.currentUser.needBindVirtual()
            && !TextUtils.isEmpty(AppPreferences.currentUser.usertoken)
        ) AppPreferences.currentUser.usertoken else null

        if (TextUtils.isEmpty(imageCode)) {
            userApi.getSmsCode(account, verifytype, userToken)
        } else {
            userApi.getSmsCodeWithImageCode(account, imageCode, verifytype, userToken)
        }
    }

    override suspend fun startPay(
        vipPackage: VipPackage,
        payWay: RCPayWay
    ): RCPayTypeBean {
        val payPack: String? =
            if (!TextUtils.isEmpty(vipPackage.payPack)) vipPackage.payPack else {
                executeApi {
                    userApi.getPayParam(
                        vipPackage.amount, vipPackage.productId,
                        vipPackage.packageId
                    )
                }.paypack
            }

        return executeApi {
            userApi.startPay(payPack, payWay, vipPackage)
        }
    }

    override suspend fun virtualBindOpenId(
        openid: String,
        accountType: Int
    ): RCApiUser  = executeApi {
        userApi.virtualBindOpenId(
            AppPreferences.currentUser.usertoken.takeIf {
                AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.usertoken
                )
            },
            openid,
            accountType
        )
    }

    override suspend fun getBasicinfo(
        usertoken: String
    ): BasicUserInfo {
        return try {
            executeApi { userApi.getBasicinfo(usertoken) }.basicinfo ?: BasicUserInfo()
        } catch (ignored: java.lang.Exception) {
            BasicUserInfo()
        }
    }

    override suspend fun safSmsForBind(
        bindaccount: String
    ): RCApiData {
        return executeApi {
            userApi.safSmsForBind(AppPreferences.currentUser.username
                .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.username
                ) },
                AppPreferences.currentUser.usertoken
                    .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                        AppPreferences.currentUser.usertoken
                    ) },
                bindaccount,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override suspend fun virtualBindOneKeyLogin(
        accessToken: String
    ): RCApiUser {
        return executeApi {
            userApi.virtualBindOneKeyLogin(AppPreferences.currentUser.usertoken
                .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.usertoken
                ) },
                accessToken)
        }
    }

    override suspend fun getForeverPkgInfo(): VipPackage {
        val apiCall = executeApi {
            userApi.getPackageInfo(PackageForever.packageId)
        }
        return VipPackage(
            PackageForever.packageId, apiCall.getPackage().price,
            apiCall.getPackage().priceoriginal, apiCall.getPackage().monthspend,
            apiCall.getPackage().packagetitle, apiCall.getPackage().pricedes,
            apiCall.getPackage().priceoriginaldesc, apiCall.getPackage().discountdesc
        )
    }

    override suspend fun virtualBindPhone(
        bindAccount: String,
        smsCode: String,
        imageCode: String?
    ): RCApiUser {
        return executeApi {
            userApi.virtualBindPhone(AppPreferences.currentUser.usertoken
                .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.usertoken
                ) },
                bindAccount, smsCode, if (TextUtils.isEmpty(imageCode)) null else imageCode)
        }
    }

    override suspend fun memprofile(
        account: String,
        usertoken: String
    ): RCApiUser {
        return executeApi { userApi.memprofile(account, usertoken) }
    }
}
