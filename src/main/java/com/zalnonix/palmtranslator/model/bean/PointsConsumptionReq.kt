/*
 * Holds one points-consumption request. The caller supplies account, token, consumption type and
 * points, while device ID, a seconds timestamp and product info are filled by defaults when the
 * object is built. toRequestBody passes the whole object to ConvertObjectToMap to build a JSON
 * body, and toString joins decoded labels with each field value.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import okhttp3.RequestBody
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.utils.ConvertObjectToMap

/**
 * Defaults are evaluated once, at construction, so a reused instance keeps its first timestamp.
 * For the timestamp, 2500 ms plus a longSetting of 1000 gives 3500, and integer division by 1000
 * yields 3.
 */
data class PointsConsumptionReq(var account:String,  //アカウント
                                var usertoken: String,  //トークン
                                var consumptiontype:String, //消費タイプ
                                var points:Int,    //サブポイント
                                var deviceid:String=AppHelper.INSTANCE.getDeviceId(), //端末ID
                                var timestamp:Long=(System.currentTimeMillis()+AppPreferences.longSetting)/1000L, //タイムスタンプ（秒）
                                var productinfo:String=StringDecoder.decode(byteArrayOf(), byteArrayOf())       //prod
) {
    /**
     * Every field is a var, so changes made before this call appear in the body.
     */
    fun toRequestBody():RequestBody {
        return ConvertObjectToMap.toJsonRequestBody(this)
    }

    override fun toString(): String {
        val sb  = StringBuilder()
        // Each decoded label goes before its field, in the same order as the constructor
        // parameters.
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(account)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(usertoken)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(consumptiontype)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(points)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(deviceid)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(timestamp)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(productinfo)
        // The decoded suffix is appended after the last field to close the string.
        return  sb.append(StringDecoder.decode(byteArrayOf(55), byteArrayOf(30, 102))).toString()
    }
}
