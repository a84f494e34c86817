package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.CloudControlModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app server's remote-switch calls, made through the app's Retrofit client. The server's paths
 * are not in the sources; these are the ones the stand-in server answers.
 */
interface ApiClient {
    /**
     * The argument is sent in the query string as key.
     */
    @GET("api/cloud_control")
    suspend fun getCloudControl(@Query("key") param: String): CloudControlModel

    /**
     * The answer is read as a plain list of strings.
     */
    @GET("api/cloud_list")
    suspend fun getCloudList(@Query("key") param: String): List<String>
}
