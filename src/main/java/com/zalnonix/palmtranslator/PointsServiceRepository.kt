package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.PointsAcquisitionRec
import com.zalnonix.palmtranslator.model.bean.PointsConsumptionRec
import com.zalnonix.palmtranslator.model.bean.PointsInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The user's points on the app's server. Each method is a suspend function. The server's paths are not in the
 * sources; these (named as PointModel's calls) are the ones the stand-in server answers.
 */
interface PointsServiceRepository {
    /**
     * Account and usertoken go as form fields in every call, not as headers.
     */
    @FormUrlEncoded
    @POST("user/mempointaccount")
    suspend fun fetchPointsInfo(@Field("account") account: String, @Field("usertoken") usertoken: String): PointsInfo

    /**
     * page and pagesize go as given; this interface sets no start page or limit.
     */
    @FormUrlEncoded
    @POST("user/mempointacquisitionrecs")
    suspend fun fetchAcquisitionRecs(@Field("account") account: String, @Field("usertoken") usertoken: String, @Field("page") page: Int, @Field("pagesize") pagesize: Int): PointsAcquisitionRec

    /**
     * Same paging fields as the acquisition records.
     */
    @FormUrlEncoded
    @POST("user/mempointconsumptionrecs")
    suspend fun fetchConsumptionRecs(@Field("account") account: String, @Field("usertoken") usertoken: String, @Field("page") page: Int, @Field("pagesize") pagesize: Int): PointsConsumptionRec

    /**
     * Returns a PointsInfo, as fetchPointsInfo does. point, type and expire are sent unchecked.
     */
    @FormUrlEncoded
    @POST("user/mempointdaily")
    suspend fun addDailyPoints(@Field("account") account: String, @Field("usertoken") usertoken: String, @Field("point") point: Int, @Field("type") type: Int, @Field("expire") expire: Int): PointsInfo
}
