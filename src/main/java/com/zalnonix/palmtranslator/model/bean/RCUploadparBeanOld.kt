/*
 * Holds the parameters of one file-upload request and turns them into a JSON request body. Most
 * fields get defaults at construction from app preferences, the device id and the current user,
 * and toRequestBody serializes the whole object.
 */
package com.zalnonix.palmtranslator.model.bean

import android.text.TextUtils
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import okhttp3.RequestBody
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.utils.ConvertObjectToMap

/**
 * Defaults are evaluated at each construction, so the timestamp is in seconds when the bean is
 * built, with the preference offset added in milliseconds first: 1,000,000 + 500 gives 1000.
 */
data class RCUploadparBeanOld(
    var tasktype: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var limitsize: Int = 51200,
    val filename: String,
    var filecount: Int = 1,
    var isshare: Int = 0,
    var timestamp: Long = (System.currentTimeMillis() + AppPreferences.longSetting) / 1000,
    var softversion: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var softname: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var machineid: String = AppHelper.INSTANCE.getDeviceId(),
    var productid: Int = 489,
    var fileversion: String? = null,
    var outputfileextension: String? = null,
    var pagerange: String? = null,
    var fileopenpwd: MutableList<String> = arrayListOf(),
    var usertoken: String? = when (AppPreferences.currentUser.isVip && !TextUtils.isEmpty(AppPreferences.currentUser.usertoken)) {
        /**
         * The token is sent only for a VIP user with a non-empty token; otherwise the field stays
         * null.
         */
        true -> AppPreferences.currentUser.usertoken
        false -> null
    },
    var parainfo: String? = null,
    var picturequality: String? = null,
    var fanyi_from: String? = null,
    var fanyi_to: String? = null
){
    // Serializes every field of this instance through ConvertObjectToMap.
    fun toRequestBody(): RequestBody {
        return ConvertObjectToMap.toJsonRequestBody(this)
    }
}
