package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The recognition server's one-shot call (the image in the body), made through the app's Retrofit
 * client. The server's path is not in the sources; this is the one the stand-in server answers.
 */
interface HttpClient {
    /**
     * The options go in the query string and only the image goes in the body. A reply that is not
     * 2xx throws HttpException from the suspend call.
     */
    @POST("v4/ocr")
    suspend fun requestOcr(
        @Query("ocrtype") ocrType: String,
        @Query("langtype") langType: String,
        @Query("filename") fileName: String,
        @Query("isoutfile") isOutFile: Int,
        @Query("docflag") docFlag: Int,
        @Query("typesetting") typeSetting: Int,
        @Body body: RequestBody
    ): RCOcrBean
}
