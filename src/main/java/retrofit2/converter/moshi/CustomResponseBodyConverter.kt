/*
 * Turns a Retrofit response body into T using a Moshi adapter. It skips a leading byteOrderMark,
 * reads exactly one JSON value and rejects trailing content. The body is closed on every path.
 */
package retrofit2.converter.moshi

import android.util.Log
import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import okhttp3.ResponseBody
import okio.ByteString.Companion.decodeHex
import retrofit2.Converter

class CustomResponseBodyConverter<T>(val adapter: JsonAdapter<T>) :
    Converter<ResponseBody, T?> {

    private val byteOrderMark = "EFBBBF".decodeHex()

    private val gson by lazy {
        Gson()
    }

    /**
     * Returns whatever the adapter yields, which can be null for a JSON null. It throws
     * JsonDataException when tokens remain after the value.
     */
    override fun convert(value: ResponseBody): T? {
        Log.d("devuser", "convert() called with: value = $value")
        val source = value.source()
        try {
            // rangeEquals only peeks at the bytes, so skip is needed to actually consume the mark.
            if (source.rangeEquals(0, byteOrderMark)) {
                source.skip(byteOrderMark.size.toLong())
            }

            val reader = JsonReader.of(source)
            // 自定义json解析
            val result = adapter.fromJson(reader)
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // In finally, so the body is released even when parsing throws.
            value.close()
        }
    }

}
