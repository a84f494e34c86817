package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.PhotoRepairAsyncModel
import com.zalnonix.palmtranslator.model.bean.PhotoRepairModel
import com.zalnonix.palmtranslator.model.bean.PhotoRepairTaskModel
import com.zalnonix.palmtranslator.model.bean.RecognizeResponse
import com.zalnonix.palmtranslator.model.bean.UploadPhotoChuckResponse

interface PhotoRepairApi {
    // 上传图片并识别
    @Endpoint("api/v4/sub/upload/image/recognition")
    @Headers("Content-Type: application/octet-stream")
    suspend fun recognizeImage(
        @QueryParam("scene") scene: String?,
        @QueryParam("baike") baiKe: Int?,
        @Body file: RequestBody
    ): RecognizeResponse

    @Multipart
    @Endpoint("api/v4/sub/chunk-upload/ae-image")
    suspend fun uploadChunkPhoto(
        @PartMap requestBodyMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @PartFile file: MultipartBody.Part
    ): UploadPhotoChuckResponse

    @Endpoint("api/v4/sub/upload/image/photo-clear")
    @Headers("Content-Type: application/octet-stream")
    suspend fun clearPhoto(
        @QueryParam("image_name") imgName: String,
        @Body file: RequestBody
    ): PhotoRepairModel

    //异步-超分
    @Post
    @Endpoint("api/v4/sub/ae-task/super-resolution")
    suspend fun upscalePhoto(
        @FormField("scale") scale: Int, //超分倍数
        @FormField("image_url")
        imgUrl: String
    ): PhotoRepairAsyncModel

    @Post
    @Endpoint("api/v4/sub/ae-task/result")
    suspend fun getPhotoRepairResult(@FormField("task_id") taskId: String): PhotoRepairTaskModel

    //异步-旧照片修复
    @Endpoint("api/v4/sub/ae-task/old-photo-repair")
    @Headers("Content-Type: application/octet-stream")
    suspend fun repairOldPhoto(
        @QueryParam("image_name") imgName: String,
        @Body file: RequestBody
    ): PhotoRepairAsyncModel

    //照片上色
    @Endpoint("api/v4/sub/upload/image/photo-color")
    @Headers("Content-Type: application/octet-stream")
    suspend fun colorizePhoto(
        @QueryParam("image_name") imgName: String,
        @Body file: RequestBody
    ): PhotoRepairModel
}
