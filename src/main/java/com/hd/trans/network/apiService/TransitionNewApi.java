package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.trans.BaseResponse;
import com.hd.trans.network.bean.trans.MessageRes;
import com.hd.trans.network.bean.trans.QueryTaskStatus;
import com.hd.trans.network.bean.trans.TextTransNewReq;
import com.hd.trans.network.bean.trans.TextTransNewRes;
import com.hd.trans.network.bean.trans.TextTransReq;
import com.hd.trans.network.bean.trans.TextTransRes;
import com.hd.trans.network.bean.trans.UploadTaskStatus;
import com.zalnonix.palmtranslator.Body;
import com.zalnonix.palmtranslator.Call;
import com.zalnonix.palmtranslator.MethodTag;
import com.zalnonix.palmtranslator.Multipart;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.Part;
import com.zalnonix.palmtranslator.Post;
import com.zalnonix.palmtranslator.Query;

/**
 * Upload flow: createTask for an ID, uploadTask or uploadTaskNew, writeBigFileTask to append when
 * isBigFile, then query until done.
 */
public interface TransitionNewApi {
/**
     * 创建上传任务ID
 */
 @MethodTag("task_create")
Call<String> createTask();

/**
     * 上传文件接口
 */
 @Multipart
 @Post("task_upload")
 Observable3<BaseResponse<UploadTaskStatus>> uploadTask(
            @Part("fromLang") String fromLang,
            @Part("toLang") String toLang,
            @Part("taskId") String taskId,
            @Part("fileName") String fileName,
            @Part("data") String data,
            @Part("isBigFile") boolean isBigFile);


    /**
     * Same endpoint as uploadTask, adding image layout options and account fields.
     */
    @Multipart
    @Post("task_upload")
    Observable3<BaseResponse<UploadTaskStatus>> uploadTaskNew(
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
    @Post("task_bigfile_write")
        Observable3<MessageRes> writeBigFileTask(
            @Part("taskId") String taskId,
            @Part("data") String data);


    /**
     *  查询翻译状态
     */
    @MethodTag("task_query")
    Observable3<BaseResponse<QueryTaskStatus>> queryTask(@Query("taskId") String taskId);

    /**
     *  查询翻译状态
     */
    @MethodTag("task_query_ex")
    Observable3<BaseResponse<QueryTaskStatus>> queryTaskEx(@Query("taskId") String taskId);

    /**
     * Takes the older TextTransReq and returns a wrapped BaseResponse, unlike trans_text.
     */
    @Post("trans_diff")
    Observable3<BaseResponse<TextTransRes>> tansTextDiff(@Body TextTransReq params);

    /*
     * 翻译文本接口
     * */
    @Post("trans_text")
    Observable3<TextTransNewRes> tansText(@Body TextTransNewReq params);

    /*
     * 快速翻译文本接口
     * */
    @Post("trans_text_quick")
    Observable3<TextTransNewRes> tansTextQuick(@Body TextTransNewReq params);

}
