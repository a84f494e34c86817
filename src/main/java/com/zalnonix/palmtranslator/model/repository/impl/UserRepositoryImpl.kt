/*
 * Serves the app's account, login, binding, SMS, image-code, VIP package and payment requests by
 * forwarding each one to an OrderApiHolder endpoint, mostly wrapped in the inherited apiCall.
 * Account names and tokens are read from the shared AppPreferences.currentUser at call time, and
 * several requests attach them only when that user is VIP and the value is non-empty, sending null
 * otherwise. The cashier, settings and basic-info lookups swallow exceptions and return defaults,
 * while the order check polls with fixed delays and retry limits before reloading the profile.
 */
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

/**
 * userApi is public, so callers can reach the raw endpoints and bypass apiCall.
 */
class UserRepositoryImpl(
    val userApi: OrderApiHolder,
    apiClientProvider: ApiClientProvider
) : BaseRepository(apiClientProvider), ApiService2 {

    override suspend fun fetchApiData(account: String, usertoken: String): RCApiData = apiCall {
        userApi.checkToken(account, usertoken)
    }

    override suspend fun fetchProductOrders(
        androidId: String?,
        subId: String?,
        page: Int,
        platform: Int,
    ): ProductOrderPage = apiCall {
        // Each credential goes through takeIf, so a non-VIP user, or a VIP with an empty value,
        // sends null; for example, a non-VIP user named "abc" sends null and not "abc".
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

    override suspend fun fetchWeChatAppId(): RCWeChatAppId = apiCall {
        userApi.getAppId("")
    }

    override suspend fun registerUser(
        account: String,
        smsCode: String,
        imageCode: String?
    ): RCApiUser = apiCall {
        // TextUtils.isEmpty is true for null as well as for "", so the else branch runs only with
        // a non-null, non-empty imageCode and the !! cannot throw there.
        if (TextUtils.isEmpty(imageCode)) {
            userApi.phoneLogin(account, smsCode, 1)
        } else {
            userApi.phoneLoginWithImageCode(account, smsCode, imageCode!!, 1)
        }
    }

    override suspend fun fetchUserByToken(androidId: String): RCApiUser = apiCall {
        userApi.virtualRegister(StringDecoder.decode(byteArrayOf(), byteArrayOf()), androidId, 1)
    }

    override suspend fun fetchUserWithCode(
        code: String,
        clienttype: String,
        showvip: Int,
    ): RCApiUser = apiCall {
        userApi.weChatLogin(code, clienttype, showvip)
    }

    override suspend fun fetchUserByIndex(
        token: String,
        showVip: Int,
    ): RCApiUser = apiCall {
        userApi.oneKeyLogin(token, showVip)
    }

    /**
     * Any exception from getAbTest is caught, so this never fails and callers always get a cashier
     * object.
     */
    override suspend fun fetchCashier(): AbCashier {
        try {
            return userApi.getAbTest()
        } catch (ignored: Exception) {
        }

        return AbCashier().apply { ab_task_name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    }

    override suspend fun fetchBitmap(): Bitmap = apiCall {
        userApi.getImageCode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }.let {
        // The response's message text is turned into the Bitmap by BitmapUtils.
        BitmapUtils.getImageCodeBitmapFromString(it.message)
    }

    // Waits until the order is confirmed, then reloads the member profile
    override suspend fun fetchUserByName(combinedRaw: String): RCApiUser {
        // The account and token are read once here, so a change to currentUser during the polling
        // below is not seen by later requests.
        val currentUser = AppPreferences.currentUser
        val account = currentUser.username
        val userToken = currentUser.usertoken
        var number = 0
        delay(2000L)
        // These requests are not wrapped in apiCall, so exceptions thrown by userApi reach the
        // caller as they are.
        var uploadResult = userApi.queryOrder(combinedRaw, account)
        while (!uploadResult.isSuccess()) {
            // Trace: the first query plus four retries means at most five queryOrder calls, each
            // about 2 s after the previous step; on the fifth failure number reaches 5 and the
            // last result's requestUrl and code are thrown.
            number++
            if (number >= 5) throw ApiException(uploadResult.requestUrl, uploadResult.code)
            delay(2000L)
            uploadResult = userApi.queryOrder(combinedRaw, account)
        }

        var poll = 0
        // The profile is tried up to five times, each after a 1 s wait; the first success is
        // returned, and after the fifth failure the last response's URL and code are thrown.
        while (true) {
            delay(1000L)
            val finalLookup = userApi.memprofile(account, userToken)
            if (finalLookup.isSuccess()) return finalLookup
            poll++
            if (poll >= 5) throw ApiException(finalLookup.requestUrl, finalLookup.code)
        }
    }


    /**
     * updateDiffTime comes from BaseRepository; its failures are ignored, so this call always
     * completes normally.
     */
    override suspend fun fetchSettings() {
        try {
            updateDiffTime()
        } catch (ignored: Exception) {
        }
    }

    override suspend fun fetchApiDataPaged(
        bindaccount: String,
        smscode: String,
        returndata: Int
    ): RCApiData = apiCall {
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

    override suspend fun fetchApiDataByKeys(
        account: String,
        imageCode: String,
        verifytype: String
    ): RCApiData = apiCall {
        // The token is attached only when needBindVirtual() holds and the token is non-empty;
        // otherwise null is sent, which is a separate rule from the VIP check used elsewhere.
        val userToken = if (AppPreferences.currentUser.needBindVirtual()
            && !TextUtils.isEmpty(AppPreferences.currentUser.usertoken)
        ) AppPreferences.currentUser.usertoken else null

        // An empty imageCode selects the plain SMS endpoint, and a non-empty one selects the
        // image-code variant.
        if (TextUtils.isEmpty(imageCode)) {
            userApi.getSmsCode(account, verifytype, userToken)
        } else {
            userApi.getSmsCodeWithImageCode(account, imageCode, verifytype, userToken)
        }
    }

    override suspend fun fetchPayType(
        vipPackage: VipPackage,
        payWay: RCPayWay
    ): RCPayTypeBean {
        // A payPack already on the package is reused; only when it is empty or null is one fetched
        // with getPayParam using the package's amount, productId and id.
        val payPack: String =
            if (!TextUtils.isEmpty(vipPackage.payPack)) vipPackage.payPack else {
                apiCall {
                    userApi.getPayParam(
                        vipPackage.amount, vipPackage.productId,
                        vipPackage.id
                    )
                }.paypack
            }

        // startPay also runs inside apiCall and receives the resolved payPack together with the
        // chosen payWay.
        return apiCall {
            startPay(payPack, payWay, vipPackage)
        }
    }

    override suspend fun fetchUserByCount(
        openid: String,
        accountType: Int
    ): RCApiUser  = apiCall {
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

    override suspend fun fetchBasicUserInfo(
        usertoken: String
    ): BasicUserInfo {
        return try {
            // A null basicinfo field and any exception both produce an empty BasicUserInfo, so
            // callers never see a failure here.
            apiCall { userApi.getBasicinfo(usertoken) }.basicinfo ?: BasicUserInfo()
        } catch (ignored: java.lang.Exception) {
            BasicUserInfo()
        }
    }

    override suspend fun fetchApiDataByName(
        bindaccount: String
    ): RCApiData {
        return apiCall {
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

    override suspend fun fetchUserByPhone(
        accessToken: String
    ): RCApiUser {
        return apiCall {
            userApi.virtualBindOneKeyLogin(AppPreferences.currentUser.usertoken
                .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.usertoken
                ) },
                accessToken)
        }
    }

    override suspend fun fetchVipPackage(): VipPackage {
        val apiCall = apiCall {
            // The package is always requested for PackageForever.instance.id, whatever package the
            // caller has in mind.
            userApi.getPackageInfo(PackageForever.instance.id)
        }
        // The id comes from PackageForever rather than from the response, and the price and text
        // fields are copied from the response's package object.
        return VipPackage(
            PackageForever.instance.id, apiCall.`package`.price,
            apiCall.`package`.priceoriginal, apiCall.`package`.monthspend,
            apiCall.`package`.packagetitle, apiCall.`package`.pricedes,
            apiCall.`package`.priceoriginaldesc, apiCall.`package`.discountdesc
        )
    }

    override suspend fun fetchUserByEmail(
        bindAccount: String,
        smsCode: String,
        imageCode: String?
    ): RCApiUser {
        return apiCall {
            // An empty imageCode is sent as null, so the server never receives an empty string for
            // it.
            userApi.virtualBindPhone(AppPreferences.currentUser.usertoken
                .takeIf { AppPreferences.currentUser.isVip && !TextUtils.isEmpty(
                    AppPreferences.currentUser.usertoken
                ) },
                bindAccount, smsCode, if (TextUtils.isEmpty(imageCode)) null else imageCode)
        }
    }

    override suspend fun fetchUserByCredentials(
        account: String,
        usertoken: String
    ): RCApiUser {
        // Unlike the polling in fetchUserByName, this is a single memprofile request using the
        // account and token passed in.
        return apiCall { userApi.memprofile(account, usertoken) }
    }
}
