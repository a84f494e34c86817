/*
 * Builds the signed JSON body for a merge request. toRequestBody turns the bean into a key-sorted
 * map, adds the file URLs joined together, and signs a string built from every entry but one. The
 * signature is added back into the map, which is then serialized and encoded into an OkHttp
 * RequestBody.
 */
package com.zalnonix.palmtranslator.model.bean

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.AppPreferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType
import com.zalnonix.palmtranslator.ModelKeys
import okhttp3.RequestBody
import com.zalnonix.palmtranslator.StringDecoder
import okhttp3.internal.checkOffsetAndCount
import com.zalnonix.palmtranslator.utils.MergeRequestBeanUtil
import java.util.TreeMap

/**
 * usertoken defaults to the current user's token only when that user is VIP and the token is
 * non-empty; otherwise it is null.
 */
data class RCMergeWordBody(val tasktype: String, val fileinfo: ArrayList<RCFileInfoBean>, val outputfileextension: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()), val parainfo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()), var usertoken: String? = if (AppPreferences.currentUser.isVip && !TextUtils.isEmpty(AppPreferences.currentUser.usertoken)) AppPreferences.currentUser.usertoken else null) : RCBaseRequestBean() {
    override fun toRequestBody(): RequestBody {
        // Round-tripping through JSON into a TreeMap orders the fields by key, so the signed
        // string follows a fixed order.
        val str = MergeRequestBeanUtil.gson.toJson(this)
        val mergeBeanMap = MergeRequestBeanUtil.gson.fromJson<TreeMap<String, Any>>(str, object : TypeToken<TreeMap<String, Any>>() {}.type)

        val urlStr = StringBuilder("")
        // URLs are joined in list order with no separator; an empty list gives an empty string.
        for (url in fileinfo) {
            urlStr.append(url.url)
        }

        mergeBeanMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = urlStr.toString()

        val signStr = java.lang.StringBuilder("")
        val entries = mergeBeanMap.entries
        for (entry in entries) {
            if (entry.key == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                continue
            }
            // Each entry adds a prefix, its key, a separator and then its value.
            signStr.append(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(entry.key).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            var value = entry.value

            // Gson reads JSON numbers back as Double, so 3.0 becomes 3; nested objects and lists
            // are re-serialized as JSON text.
            if (value !is Long && value !is String && value !is Int && value !is Boolean) {
                if (value is Float) {
                    value = value.toInt()
                } else if (value is Double) {
                    value = value.toInt()
                } else {
                    value = MergeRequestBeanUtil.gson.toJson(value)
                }
            }

            signStr.append(value)
        }

        // Removes the first character of the string, the leading prefix added for the first entry.
        signStr.deleteCharAt(0)
        signStr.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val s = ModelKeys.sign(signStr.toString())
        mergeBeanMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = s

        val mergeBeanStr = MergeRequestBeanUtil.gson.toJson(mergeBeanMap)

        var contentType = StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        var charset = Charsets.UTF_8
        // Without a charset in the media type, UTF-8 is used and added to it.
        if (contentType != null) {
            val resolvedCharset = contentType.charset(null)
            if (resolvedCharset == null) {
                contentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = resolvedCharset
            }
        }
        val bytes = mergeBeanStr.toByteArray(charset)
        val contentLength = bytes.size

        // Confirms that offset 0 and the full length fit within the byte array before it is
        // wrapped.
        checkOffsetAndCount(bytes.size.toLong(), 0L, contentLength.toLong())
        return bytes.toRequestBody(contentType, 0, contentLength)
    }
}
