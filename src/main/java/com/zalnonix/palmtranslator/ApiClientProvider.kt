package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCRCApiServerTime
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The app server's common calls, made through the app's Retrofit client. The server's paths
 * are not in the sources; these are the ones the stand-in server answers.
 */
interface ApiClientProvider {
    /** The server's clock, to keep signed requests in time. */
    @GET("api/time")
    suspend fun getServerTime(): RCRCApiServerTime

    /** Any file the server names by its full address. */
    @Streaming
    @GET
    suspend fun getDownloadRequest(@Url url: String): ResponseBody
}
