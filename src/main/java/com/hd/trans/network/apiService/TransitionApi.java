/*
 * Declares the Retrofit endpoints for file conversion. uploadFile posts raw bytes with query
 * parameters, verifyFile, getconverterProgress and getDownLoadUrl post caller-built bodies, and
 * downloadFile streams from any address.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.DownloadData;
import com.hd.trans.network.bean.VerifyResponse;
import retrofit2.http.Body;
import okhttp3.ResponseBody;
import retrofit2.http.Headers;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import okhttp3.RequestBody;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

public interface TransitionApi {
    /**
     * The fixed Content-Type header overrides the media type of the body, so the server always
     * sees raw bytes.
     */
    @POST("api/v4/uploadfile")
    @Headers("Content-Type: application/octet-stream")
    Observable<DataResponse> uploadFile(
            @QueryMap Map<String, String> params,
            @Body RequestBody body
    );

    @POST("api/v4/UploadPar")
    Observable<VerifyResponse> verifyFile(@Body RequestBody body);

    @POST("api/v4/taskstate")
    @Headers({
            "Content-Type: application/json",
            "Accept: */*"
    })
    Observable<DataResponse> getconverterProgress(@Body RequestBody body);

    @POST("api/v4/taskdown")
    @Headers({
            "Content-Type: application/json",
            "Accept: */*"
    })
    Observable<DownloadData> getDownLoadUrl(@Body RequestBody body);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String filePath);

}
