package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCAddTransTaskResponse
import com.zalnonix.palmtranslator.model.bean.RCApiData
import com.zalnonix.palmtranslator.model.bean.RCCorrectionResponse
import com.zalnonix.palmtranslator.model.bean.RCOcrConvert
import com.zalnonix.palmtranslator.model.bean.RCOcrFileDownload
import com.zalnonix.palmtranslator.model.bean.RCTranslateBean
import com.zalnonix.palmtranslator.model.bean.RCUploadPointPar
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The conversion server's task calls (upload point, chunked upload, state, download, merge,
 * translate, correction), made through the app's Retrofit client. The server's paths are not in
 * the sources; these are the ones the stand-in server answers.
 */
interface OcrApi {
    /** Opens a task for the upload described by [body]. */
    @POST("v4/task/uploadpoint")
    suspend fun getUploadPoint(@Body body: RequestBody): RCUploadPointPar

    /** Uploads part [index] of [filecount] of the task's file. */
    @POST("v4/task/uploadfile")
    suspend fun uploadFile(
        @Query("tasktag") tasktag: String,
        @Query("timestamp") timestamp: String,
        @Query("tasktoken") tasktoken: String,
        @Query("fileindex") index: Int,
        @Query("filecount") filecount: Int,
        @Body body: RequestBody
    ): RCApiData

    /**
     * A form-encoded POST. A null tasktag is left out of the form rather than sent.
     */
    @FormUrlEncoded
    @POST("v4/task/taskstate")
    suspend fun queryConvert(@Field("tasktag") tasktag: String?, @Field("tasktype") tasktype: Int): RCOcrConvert

    /**
     * Under the same form rule, a null tasktag is omitted from the body.
     */
    @FormUrlEncoded
    @POST("v4/task/download")
    suspend fun downloadOcrFile(@Field("tasktag") tasktag: String?): RCOcrFileDownload

    /**
     * The body goes out unchanged. For every suspend call here, a non-2xx reply throws.
     */
    @POST("v4/task/mergeword")
    suspend fun addMergeWordTask(@Body body: RequestBody): RCAddTransTaskResponse

    /**
     * All four values travel as form fields. Only usertoken may be null, and it is then omitted.
     */
    @FormUrlEncoded
    @POST("v4/translate")
    suspend fun translateText(
        @Field("from") from: String,
        @Field("to") to: String,
        @Field("text") text: String,
        @Field("usertoken") usertoken: String?
    ): RCTranslateBean

    /**
     * The caller builds the request body, including its content type.
     */
    @POST("v4/correction")
    suspend fun correctErrors(@Body body: RequestBody): RCCorrectionResponse
}
