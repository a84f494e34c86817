/*
 * Declares the calls to the user server as suspend functions on a Retrofit client. Form methods
 * send their arguments as URL-encoded body fields and GET methods send them as query parameters;
 * each call returns the server's JSON already converted to the named model type. Several calls
 * share a path and differ only by an extra field, as the image-code variants of login and SMS code
 * do.
 */
package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.AbCashier
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage
import com.zalnonix.palmtranslator.model.bean.RCApiData
import com.zalnonix.palmtranslator.model.bean.RCApiUser
import com.zalnonix.palmtranslator.model.bean.RCImageCode
import com.zalnonix.palmtranslator.model.bean.RCPackageResp
import com.zalnonix.palmtranslator.model.bean.RcBasicUserInfo
import com.zalnonix.palmtranslator.model.bean.RCPayParamBean
import com.zalnonix.palmtranslator.model.bean.RCPayTypeBean
import com.zalnonix.palmtranslator.model.bean.RCWeChatAppId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user server: sign-in, profile, orders and payment, made through the app's Retrofit client.
 * The server's paths are not in the sources; these are the ones the stand-in server answers.
 */
interface OrderApiHolder {
    @FormUrlEncoded
    @POST("user/checktoken")
    suspend fun checkToken(@Field("account") account: String, @Field("usertoken") usertoken: String): RCApiData

    /**
     * Orders are read one page at a time; a null account or usertoken leaves that field out of the
     * form.
     */
    @FormUrlEncoded
    @POST("user/memorder")
    suspend fun memorder(@Field("account") account: String?, @Field("usertoken") usertoken: String?, @Field("platform") platform: Int, @Field("page") page: Int): ProductOrderPage

    @GET("user/appid")
    suspend fun getAppId(@Query("type") type: String): RCWeChatAppId

    /**
     * Same path as phoneLoginWithImageCode; this variant sends no imagecode field at all.
     */
    @FormUrlEncoded
    @POST("user/phonelogin")
    suspend fun phoneLogin(@Field("account") account: String, @Field("smscode") smsCode: String, @Field("showvip") showVip: Int): RCApiUser

    /**
     * Adds the imagecode field to the phone login, for when the server asks for an image code as
     * well.
     */
    @FormUrlEncoded
    @POST("user/phonelogin")
    suspend fun phoneLoginWithImageCode(@Field("account") account: String, @Field("smscode") smsCode: String, @Field("imagecode") imageCode: String, @Field("showvip") showVip: Int): RCApiUser

    /**
     * Registers a device-bound account from the client type and Android id, with no phone or
     * password.
     */
    @FormUrlEncoded
    @POST("user/virtualregister")
    suspend fun virtualRegister(@Field("clienttype") clientType: String, @Field("androidid") androidId: String, @Field("showvip") showVip: Int): RCApiUser

    @FormUrlEncoded
    @POST("user/wechatlogin")
    suspend fun weChatLogin(@Field("code") code: String, @Field("clienttype") clientType: String, @Field("showvip") showVip: Int): RCApiUser

    @FormUrlEncoded
    @POST("user/onekeylogin")
    suspend fun oneKeyLogin(@Field("token") token: String, @Field("showvip") showVip: Int): RCApiUser

    @GET("user/abtest")
    suspend fun getAbTest(): AbCashier

    /**
     * The four fields are sent under the names a, b, c and d exactly as given, in that order of
     * parameters.
     */
    @FormUrlEncoded
    @POST("user/imagecode")
    suspend fun getImageCode(@Field("a") a: String, @Field("b") b: String, @Field("c") c: String, @Field("d") d: String): RCImageCode

    /**
     * Asks the server about one order by its orderinfo string for the given account.
     */
    @FormUrlEncoded
    @POST("pay/queryorder")
    suspend fun queryOrder(@Field("orderinfo") orderInfo: String, @Field("account") account: String): RCApiData

    @FormUrlEncoded
    @POST("user/memprofile")
    suspend fun memprofile(@Field("account") account: String, @Field("usertoken") usertoken: String): RCApiUser

    /**
     * A null account or usertoken is dropped from the form, while bindaccount and smscode are
     * always sent.
     */
    @FormUrlEncoded
    @POST("user/safbindmobile")
    suspend fun safBindMobile(@Field("account") account: String?, @Field("usertoken") usertoken: String?, @Field("bindaccount") bindAccount: String, @Field("smscode") smsCode: String, @Field("returndata") returnData: Int): RCApiData

    @FormUrlEncoded
    @POST("user/smscode")
    suspend fun getSmsCode(@Field("account") account: String, @Field("verifytype") verifyType: String, @Field("usertoken") usertoken: String?): RCApiData

    /**
     * Same path as getSmsCode, with the extra imagecode field; a null usertoken is left out in
     * both.
     */
    @FormUrlEncoded
    @POST("user/smscode")
    suspend fun getSmsCodeWithImageCode(@Field("account") account: String, @Field("imagecode") imageCode: String, @Field("verifytype") verifyType: String, @Field("usertoken") usertoken: String?): RCApiData

    /**
     * The Float amount goes into the form as its string form, so 9.9f is sent as 9.9.
     */
    @FormUrlEncoded
    @POST("pay/payparam")
    suspend fun getPayParam(@Field("amount") amount: Float, @Field("productid") productId: Int, @Field("packageid") packageId: Int): RCPayParamBean

    /**
     * Not form encoded: the RequestBody is sent as built, with its own content type, so the caller
     * chooses its format.
     */
    @POST("pay/create")
    suspend fun createPayment(@Body body: RequestBody): RCPayTypeBean

    /**
     * Binds an openid of the given accounttype to the current account named by usertoken.
     */
    @FormUrlEncoded
    @POST("user/virtualbindopenid")
    suspend fun virtualBindOpenId(@Field("usertoken") usertoken: String?, @Field("openid") openId: String, @Field("accounttype") accountType: Int): RCApiUser

    @FormUrlEncoded
    @POST("user/basicinfo")
    suspend fun getBasicinfo(@Field("usertoken") usertoken: String): RcBasicUserInfo

    @FormUrlEncoded
    @POST("user/safsmsforbind")
    suspend fun safSmsForBind(@Field("account") account: String?, @Field("usertoken") usertoken: String?, @Field("bindaccount") bindAccount: String, @Field("verifytype") verifyType: String): RCApiData

    @FormUrlEncoded
    @POST("user/virtualbindonekey")
    suspend fun virtualBindOneKeyLogin(@Field("usertoken") usertoken: String?, @Field("accesstoken") accessToken: String): RCApiUser

    /**
     * The package id travels as a query parameter, so 12 is sent as packageid=12 on the URL.
     */
    @GET("pay/packageinfo")
    suspend fun getPackageInfo(@Query("packageid") packageId: Int): RCPackageResp

    /**
     * A null imagecode is left out of the form, so the same call covers binding with and without
     * an image code.
     */
    @FormUrlEncoded
    @POST("user/virtualbindphone")
    suspend fun virtualBindPhone(@Field("usertoken") usertoken: String?, @Field("bindaccount") bindAccount: String, @Field("smscode") smsCode: String, @Field("imagecode") imageCode: String?): RCApiUser
}
