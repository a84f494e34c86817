package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.PhotoCardModel
import com.zalnonix.palmtranslator.model.bean.SpecResp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * The ID-photo server's calls (masks cut from a photo, the sizes offered), made through the app's
 * Retrofit client. The server's paths are not in the sources; these are the ones the stand-in
 * server answers.
 */
interface PhotoApi {
    /** A photo cut to a custom width and height (or a size number). */
    @Multipart
    @POST("api/v4/sub/idphoto/custom-mask")
    suspend fun requestCustomMask(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): PhotoCardModel

    /** A photo cut on a background colour. */
    @Multipart
    @POST("api/v4/sub/idphoto/mask")
    suspend fun requestMask(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): PhotoCardModel

    /** The sizes offered, of one tab or all. */
    @GET("api/v4/sub/idphoto/spec")
    suspend fun getSpec(@Query("tab") tab: Int?, @Query("keyword") keyword: String): SpecResp
}
