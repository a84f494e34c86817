package com.zalnonix.palmtranslator.model.bean

import com.google.gson.Gson
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ByteArrayRequestBody
import com.zalnonix.palmtranslator.Charsets
import com.zalnonix.palmtranslator.MediaType
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.RequestBody
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.Util
import com.zalnonix.palmtranslator.ViewUtils
import java.nio.charset.Charset

data class RCOcpcRequestBean (
    var hd_app_platform: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var android_id : String = AppHelper.getDeviceId(),
    var hd_app_id: String = ViewUtils.application.packageName,
    var oaid: String = AppPreferences.getOaid()
){
    fun toRequestBody(): RequestBody {
        val json = Gson().toJson(this)
        var mediaType: MediaType? = MediaType.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var charset: Charset = Charsets.UTF_8
        // Use the media type's charset, or declare utf-8 when it names none
        if (mediaType != null) {
            val declared = mediaType.charset(null)
            if (declared == null) {
                mediaType = MediaType.parse("$mediaType; charset=utf-8")
            } else {
                charset = declared
            }
        }
        val bytes = json.toByteArray(charset)
        val length = bytes.size
        Util.checkOffsetAndCount(bytes.size, 0, length)
        return ByteArrayRequestBody(bytes, mediaType, length, 0)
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
        return MismatchMessageBuilder.appendDecodedAndBuild(byteArrayOf(-108), byteArrayOf(-67, -30), builder)
    }
}
