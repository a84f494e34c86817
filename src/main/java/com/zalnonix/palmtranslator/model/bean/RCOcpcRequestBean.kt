/*
 * Holds device and app identifiers for a request and turns them into a JSON OkHttp request body.
 * Each field defaults at construction to a value read from helpers, preferences or the
 * application. toRequestBody serializes with Gson and picks the byte encoding from the media type,
 * while toString joins the fields between decoded labels.
 */
package com.zalnonix.palmtranslator.model.bean

import com.google.gson.Gson
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType
import okhttp3.RequestBody
import com.zalnonix.palmtranslator.StringDecoder
import okhttp3.internal.checkOffsetAndCount
import com.zalnonix.palmtranslator.ViewUtils
import java.nio.charset.Charset

/**
 * Defaults are read again on each construction that omits an argument, so each instance reflects
 * helper and preference state at that moment.
 */
data class RCOcpcRequestBean (
    var hd_app_platform: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var android_id : String = AppHelper.INSTANCE.getDeviceId(),
    var hd_app_id: String = ViewUtils.application.packageName,
    var oaid: String = AppPreferences.stringSettingSeven
){
    fun toRequestBody(): RequestBody {
        // Gson uses the property names as JSON keys, so renaming a field changes the payload.
        val json = Gson().toJson(this)
        // If the decoded string does not parse, mediaType stays null and the body is sent with no
        // content type, encoded as UTF-8.
        var mediaType: MediaType? = StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        var charset: Charset = Charsets.UTF_8
        // Use the media type's charset, or declare utf-8 when it names none
        if (mediaType != null) {
            val declared = mediaType.charset(null)
            if (declared == null) {
                // Adding the parameter makes the declared charset match the UTF-8 bytes produced
                // below.
                mediaType = "$mediaType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = declared
            }
        }
        val bytes = json.toByteArray(charset)
        val length = bytes.size
        // Checks that offset 0 and count length fit inside the array before it is wrapped.
        checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
        return bytes.toRequestBody(mediaType, 0, length)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(hd_app_platform)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(android_id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(hd_app_id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(oaid)
        return builder.append(StringDecoder.decode(byteArrayOf(-108), byteArrayOf(-67, -30))).toString()
    }
}
