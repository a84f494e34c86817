package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.PointsAcquisitionRec
import com.zalnonix.palmtranslator.model.bean.PointsConsumptionRec
import com.zalnonix.palmtranslator.model.bean.PointsInfo

/** The user's points on the app's server. Each method is a suspend function. */
interface PointsServiceRepository {
    suspend fun fetchPointsInfo(account: String, usertoken: String): PointsInfo

    suspend fun fetchAcquisitionRecs(account: String, usertoken: String, page: Int, pagesize: Int): PointsAcquisitionRec

    suspend fun fetchConsumptionRecs(account: String, usertoken: String, page: Int, pagesize: Int): PointsConsumptionRec

    suspend fun addDailyPoints(account: String, usertoken: String, point: Int, type: Int, expire: Int): PointsInfo
}
