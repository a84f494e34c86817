/*
 * A Retrofit service for image endpoints under api/v4/sub, with every call a suspend function to
 * run from a coroutine. The direct calls (recognition, clear, colorize) post raw bytes as
 * application/octet-stream and return their result model at once. The ae-task calls
 * (super-resolution, old-photo repair) return a PhotoRepairAsyncModel instead, and
 * getPhotoRepairResult fetches a task's result by task_id. uploadChunkPhoto sends one multipart
 * chunk along with named parts.
 */
package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.PhotoRepairAsyncModel
import com.zalnonix.palmtranslator.model.bean.PhotoRepairModel
import com.zalnonix.palmtranslator.model.bean.PhotoRepairTaskModel
import com.zalnonix.palmtranslator.model.bean.RecognizeResponse
import com.zalnonix.palmtranslator.model.bean.UploadPhotoChuckResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface PhotoRepairApi {
    // 上传图片并识别
    @POST("api/v4/sub/upload/image/recognition")
    @Headers("Content-Type: application/octet-stream")
    suspend fun recognizeImage(
        @Query("scene") scene: String?,
        @Query("baike") baiKe: Int?,
        @Body file: RequestBody
    ): RecognizeResponse

    @Multipart
    @POST("api/v4/sub/chunk-upload/ae-image")
    suspend fun uploadChunkPhoto(
        @PartMap requestBodyMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): UploadPhotoChuckResponse

    @POST("api/v4/sub/upload/image/photo-clear")
    @Headers("Content-Type: application/octet-stream")
    suspend fun clearPhoto(
        @Query("image_name") imgName: String,
        @Body file: RequestBody
    ): PhotoRepairModel

    //异步-超分
    @FormUrlEncoded
    @POST("api/v4/sub/ae-task/super-resolution")
    suspend fun upscalePhoto(
        @Field("scale") scale: Int, //超分倍数
        @Field("image_url")
        imgUrl: String
    ): PhotoRepairAsyncModel

    @FormUrlEncoded
    @POST("api/v4/sub/ae-task/result")
    suspend fun getPhotoRepairResult(@Field("task_id") taskId: String): PhotoRepairTaskModel

    //异步-旧照片修复
    @POST("api/v4/sub/ae-task/old-photo-repair")
    @Headers("Content-Type: application/octet-stream")
    suspend fun repairOldPhoto(
        @Query("image_name") imgName: String,
        @Body file: RequestBody
    ): PhotoRepairAsyncModel

    //照片上色
    @POST("api/v4/sub/upload/image/photo-color")
    @Headers("Content-Type: application/octet-stream")
    suspend fun colorizePhoto(
        @Query("image_name") imgName: String,
        @Body file: RequestBody
    ): PhotoRepairModel
}
