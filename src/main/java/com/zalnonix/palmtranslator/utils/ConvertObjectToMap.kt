/*
 * Turns any object into a signed JSON body for an OkHttp request. The object is serialized with
 * Gson and read back into a TreeMap, which orders its keys by sort order. Every key except one
 * excluded name is concatenated with its value, a decoded suffix is appended, and the whole string
 * is passed to ModelKeys.sign. The signature is stored in the map under an extra key, and the map
 * is serialized again and encoded with the content type's charset, or UTF-8 if it has none.
 */
package com.zalnonix.palmtranslator.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.ModelKeys
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.zalnonix.palmtranslator.StringDecoder
import okhttp3.internal.checkOffsetAndCount
import java.util.TreeMap

object ConvertObjectToMap {
    /**
     * One Gson instance, built on first use and shared by both serialization passes; Kotlin's lazy
     * is synchronized by default.
     */
    val gson: Gson by lazy {
        Gson()
    }

    fun <T:Any> toJsonRequestBody(obj:T) : RequestBody {
        // The JSON round trip reduces obj to the fields Gson serializes, and the TreeMap sorts
        // their keys, so the signed string does not depend on field declaration order.
        val mapType = object : TypeToken<TreeMap<String, Any>>() {}.type
        val params = gson.fromJson(gson.toJson(obj), mapType) as TreeMap<String, Any>
        val paramsBuilder = StringBuilder()
        // With Any as the value type, Gson reads every JSON number back as a Double, so a field
        // holding 5 arrives here as 5.0.
        for (entry in params) {
            // The excluded key is left out of the signed string but stays in params and in the
            // final JSON.
            if (entry.key != StringDecoder.decode(byteArrayOf(88.toByte(), 34.toByte(), 4.toByte(), 71.toByte(), 83.toByte(), 0.toByte(), 46.toByte(), 44.toByte(), 41.toByte(), 0.toByte(), 65.toByte(), 78.toByte(), 219.toByte(), 187.toByte(), 226.toByte(), 155.toByte(), 215.toByte(), 250.toByte(), 222.toByte(), 217.toByte(), 237.toByte(), 175.toByte(), 244.toByte(), 209.toByte(), 202.toByte(), 158.toByte(), 241.toByte(), 222.toByte(), 226.toByte(), 143.toByte(), 231.toByte(), 160.toByte(), 235.toByte(), 252.toByte(), 206.toByte(), 192.toByte(), 252.toByte(), 229.toByte(), 165.toByte(), 223.toByte(), 253.toByte(), 237.toByte(), 249.toByte(), 195.toByte(), 231.toByte(), 161.toByte(), 246.toByte(), 231.toByte(), 226.toByte(), 214.toByte(), 228.toByte(), 249.toByte(), 224.toByte()), byteArrayOf()) ) {
                // A decoded separator is written before each key; the deleteCharAt(0) below
                // removes the first character of the built string.
                paramsBuilder.append(StringDecoder.decode(byteArrayOf(38.toByte(), 8.toByte(), 53.toByte(), 49.toByte(), 8.toByte(), 58.toByte(), 40.toByte(), 75.toByte(), 112.toByte(), 34.toByte(), 44.toByte(), 22.toByte(), 56.toByte(), 65.toByte(), 52.toByte()), byteArrayOf()))
                paramsBuilder.append(entry.key)
                paramsBuilder.append(StringDecoder.decode(byteArrayOf(15.toByte(), 211.toByte()), byteArrayOf()))
                var llValue = entry.value
                // Long, String, Int and Boolean are appended unchanged; a Float or Double is
                // truncated toward zero, so 5.0 becomes "5", 3.9 becomes "3" and -3.9 becomes
                // "-3"; nested objects and lists are appended as compact JSON text.
                when (llValue) {
                    is Long, is String, is Int, is Boolean -> { }
                    is Float -> llValue = llValue.toInt()
                    is Double -> llValue = llValue.toInt()
                    else -> llValue = gson.toJson(llValue)
                }
                paramsBuilder.append(llValue)
            }
        }
        // If params is empty or holds only the excluded key, nothing has been appended and
        // deleteCharAt(0) throws StringIndexOutOfBoundsException.
        paramsBuilder.deleteCharAt(0)
        // The concatenated parameters are transformed and stored under an extra key
        val llName = StringDecoder.decode(byteArrayOf(52.toByte(), 42.toByte(), 35.toByte(), 55.toByte(), 37.toByte(), 50.toByte(), 49.toByte(), 43.toByte(), 111.toByte(), 12.toByte(), 36.toByte(), 17.toByte(), 40.toByte(), 91.toByte(), 95.toByte(), 36.toByte(), 64.toByte(), 60.toByte(), 58.toByte(), 36.toByte(), 48.toByte(), 53.toByte(), 52.toByte(), 44.toByte(), 60.toByte(), 72.toByte(), 48.toByte(), 17.toByte(), 63.toByte(), 15.toByte(), 107.toByte(), 88.toByte(), 49.toByte(), 44.toByte(), 229.toByte(), 108.toByte(), 45.toByte(), 50.toByte(), 38.toByte(), 39.toByte(), 6.toByte(), 49.toByte(), 49.toByte(), 36.toByte(), 39.toByte(), 108.toByte(), 45.toByte(), 58.toByte(), 41.toByte(), 41.toByte(), 123.toByte()), byteArrayOf())
        // A decoded two-byte suffix is appended before the string is signed.
        val llValue = ModelKeys.sign(paramsBuilder.append(StringDecoder.decode(byteArrayOf(2.toByte(), 213.toByte()), byteArrayOf())).toString())
        params[llName] = llValue
        val paramsString = gson.toJson(params)
        // toMediaTypeOrNull returns null if the decoded string does not parse as a media type.
        var contentType = StringDecoder.decode(byteArrayOf(44.toByte(), 47.toByte(), 9.toByte(), 22.toByte(), 3.toByte(), 48.toByte(), 91.toByte(), 93.toByte(), 97.toByte(), 6.toByte(), 122.toByte(), 33.toByte(), 14.toByte(), 8.toByte(), 52.toByte(), 88.toByte()), byteArrayOf()).toMediaTypeOrNull()
        var paramsBytes: ByteArray?
        var contentLength: Int
        var offset: Int
        contentLength = 0
        offset = contentLength
        paramsBytes = null
        // Picks the charset for the body: the one the content type declares if present; otherwise
        // UTF-8, and a parsed type without a charset gets "; charset=utf-8" appended so the header
        // matches the encoded bytes; a null content type also gets UTF-8.
        run {
            if (contentType != null) {
                val cs = contentType!!.charset(null)
                if (cs == null) {
                    contentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
                    return@run Charsets.UTF_8
                } else {
                    return@run cs
                }
            } else {
                return@run Charsets.UTF_8
            }

        }.also { paramsBytes = paramsString.toByteArray(it) }
        // The offset stays 0 and the count equals the array size, so checkOffsetAndCount cannot
        // find the range out of bounds here.
        contentLength = paramsBytes!!.size
        val content = paramsBytes
        val byteCount = contentLength
        checkOffsetAndCount(content.size.toLong(), offset.toLong(), byteCount.toLong())
        // Wraps the whole encoded array, from offset 0 for byteCount bytes, under the content type
        // chosen above.
        return content.toRequestBody(contentType, 0, byteCount)
    }
}
