/*
 * Declares the Retrofit endpoints of a task-based file translation backend. createTask returns a
 * String through a plain Call. The upload, big-file append and two query calls each carry a taskId
 * part or query parameter that names the task. tansTextDiff, tansText and tansTextQuick stand
 * apart and post JSON bodies for text translation. Every method except createTask returns an
 * RxJava Observable.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.trans.BaseResponse;
import com.hd.trans.network.bean.trans.MessageRes;
import com.hd.trans.network.bean.trans.QueryTaskStatus;
import com.hd.trans.network.bean.trans.TextTransNewReq;
import com.hd.trans.network.bean.trans.TextTransNewRes;
import com.hd.trans.network.bean.trans.TextTransReq;
import com.hd.trans.network.bean.trans.TextTransRes;
import com.hd.trans.network.bean.trans.UploadTaskStatus;
import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import io.reactivex.Observable;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TransitionNewApi {
/**
     * 创建上传任务ID
 */
 @GET("task_create")
Call<String> createTask();

/**
     * 上传文件接口
 */
 @Multipart
 @POST("task_upload")
 Observable<BaseResponse<UploadTaskStatus>> uploadTask(
            @Part("fromLang") String fromLang,
            @Part("toLang") String toLang,
            @Part("taskId") String taskId,
            @Part("fileName") String fileName,
            @Part("data") String data,
            @Part("isBigFile") boolean isBigFile);


    @Multipart
    @POST("task_upload")
    Observable<BaseResponse<UploadTaskStatus>> uploadTaskNew(
            @Part("fromLang") String fromLang,
            @Part("toLang") String toLang,
            @Part("taskId") String taskId,
            @Part("fileName") String fileName,
            @Part("data") String data,
            @Part("imageTextLayout") String imageTextLayout,
            @Part("imageScale") int imageScale,
            @Part("imageFontSize") int imageFontSize,
            @Part("isBigFile") boolean isBigFile,
            @Part("productId") int productId,
            @Part("userId") String userId,
            @Part("password") String password);

    /**
     * 追加大文件
     */
    @Multipart
    @POST("task_bigfile_write")
        Observable<MessageRes> writeBigFileTask(
            @Part("taskId") String taskId,
            @Part("data") String data);


    /**
     *  查询翻译状态
     */
    @GET("task_query")
    Observable<BaseResponse<QueryTaskStatus>> queryTask(@Query("taskId") String taskId);

    /**
     *  查询翻译状态
     */
    @GET("task_query_ex")
    Observable<BaseResponse<QueryTaskStatus>> queryTaskEx(@Query("taskId") String taskId);

    /**
     * Unlike tansText and tansTextQuick, this call takes a TextTransReq and wraps its reply in
     * BaseResponse.
     */
    @POST("trans_diff")
    Observable<BaseResponse<TextTransRes>> tansTextDiff(@Body TextTransReq params);

    /*
     * 翻译文本接口
     * */
    @POST("trans_text")
    Observable<TextTransNewRes> tansText(@Body TextTransNewReq params);

    /*
     * 快速翻译文本接口
     * */
    @POST("trans_text_quick")
    Observable<TextTransNewRes> tansTextQuick(@Body TextTransNewReq params);

}
