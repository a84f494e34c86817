package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.DownloadData;
import com.hd.trans.network.bean.VerifyResponse;
import com.zalnonix.palmtranslator.Body;
import com.zalnonix.palmtranslator.DownloadRequest;
import com.zalnonix.palmtranslator.Headers;
import com.zalnonix.palmtranslator.MethodTag;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.Post;
import com.zalnonix.palmtranslator.QueryMap;
import com.zalnonix.palmtranslator.RequestBody;
import com.zalnonix.palmtranslator.Streaming;
import com.zalnonix.palmtranslator.Url;

import java.util.Map;

public interface TransitionApi {
    /**
     * Body is sent as raw octet-stream bytes; file metadata goes in the query map.
     */
    @Post("api/v4/uploadfile")
    @Headers("Content-Type: application/octet-stream")
    Observable3<DataResponse> uploadFile(
            @QueryMap Map<String, String> params,
            @Body RequestBody body
    );

    @Post("api/v4/UploadPar")
    Observable3<VerifyResponse> verifyFile(@Body RequestBody body);

    @Post("api/v4/taskstate")
    @Headers({
            "Content-Type: application/json",
            "Accept: */*"
    })
    Observable3<DataResponse> getconverterProgress(@Body RequestBody body);

    @Post("api/v4/taskdown")
    @Headers({
            "Content-Type: application/json",
            "Accept: */*"
    })
    Observable3<DownloadData> getDownLoadUrl(@Body RequestBody body);

    /**
     * Takes a full URL instead of a relative path; Streaming lets a large file be read without
     * buffering it whole.
     */
    @MethodTag
    @Streaming
    Observable3<DownloadRequest> downloadFile(@Url String filePath);

}
