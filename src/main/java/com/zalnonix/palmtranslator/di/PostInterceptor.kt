/*
 * Rewrites form-encoded requests into a signed JSON body before they are sent. The form fields go
 * into a key-sorted map. One key is dropped, a timestamp is added when missing, and a device id
 * and a fixed value are set. The sorted pairs are joined into a string that ModelKeys.sign turns
 * into a token. The token is added to the map and the map is serialised as the new body. Requests
 * without a FormBody pass through unchanged.
 */
package com.zalnonix.palmtranslator.di

import com.google.gson.GsonBuilder
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ModelKeys
import com.zalnonix.palmtranslator.StringDecoder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset
import java.util.TreeMap

class PostInterceptor : Interceptor {

    private val mGson by lazy {
        GsonBuilder().disableHtmlEscaping().create()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        //表单参数按键排序、签名后改为JSON请求体提交
        if (request.body is FormBody) {
            val body = request.body as FormBody
            // The TreeMap keeps keys in natural String order, so the signed string is the same
            // whatever the form order. Repeated form names keep only their last value.
            val paramsMap = TreeMap<String, Any?>()
            for (i in 0 until body.size) {
                paramsMap[body.name(i)] = body.value(i)
            }
            if (paramsMap.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // Any value the caller supplied under this key is discarded.
                paramsMap.remove(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            if (!paramsMap.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // Seconds are derived from milliseconds plus a stored offset, with integer
                // division: 10_000 ms plus an offset of 2_500 gives 12. A caller-supplied value is
                // kept.
                paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = (System.currentTimeMillis() +
                        AppPreferences.longSetting) / 1000
            }
            paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = AppHelper.INSTANCE.getDeviceId()
            paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val keys = paramsMap.keys
            val stringBuilder = StringBuilder()
            // Walks the sorted keys. A null value would be appended as the text "null".
            keys.forEach {
                stringBuilder.append(StringDecoder.decode(byteArrayOf(-54), byteArrayOf(-20, -3))).append(it)
                stringBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                stringBuilder.append(paramsMap[it])
            }
            // Removes only the first character of the built string. The map is never empty here,
            // because two entries were just set, so index 0 exists.
            stringBuilder.deleteCharAt(0)
            val url = stringBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
            // Signed before the token is inserted, so the signature does not cover the token
            // itself.
            val token = ModelKeys.sign(url)
            paramsMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = token
            // Gson leaves null map values out of the JSON by default.
            val data = mGson.toJson(paramsMap)
            val builder = request.newBuilder()
            var mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
            //未指定字符集时默认使用UTF-8
            var charset: Charset = Charsets.UTF_8
            // A parsed type without a charset gets utf-8 appended, so the header matches the
            // encoding. If the type has a charset, the body is encoded with it. If parsing fails,
            // the body is UTF-8 with no media type.
            if (mediaType != null) {
                val resolved = mediaType.charset(null)
                if (resolved == null) {
                    mediaType = "$mediaType; charset=utf-8".toMediaTypeOrNull()
                } else {
                    charset = resolved
                }
            }
            val bytes = data.toByteArray(charset)
            val length = bytes.size
            builder.post(bytes.toRequestBody(mediaType, 0, length))
            request = builder.build()
        }
        return chain.proceed(request)
    }
}
