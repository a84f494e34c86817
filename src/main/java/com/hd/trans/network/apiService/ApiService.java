/*
 * Declares Retrofit endpoints for the core translation service. The app key, token, quick
 * translation and language code calls each post a ParamJson object as the JSON body, photoOCR
 * sends a raw body with query parameters, and getServiceTime reads the server time.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.bean.AliTokenResponse;
import com.hd.trans.network.bean.LanguageCodeResponse;
import com.hd.trans.network.bean.OCRResponse;
import com.hd.trans.network.bean.TimeResponse;
import com.hd.trans.network.bean.TranslationResponse;
import com.hd.trans.network.bean.trans.LanguageResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;
import retrofit2.http.POST;
import okhttp3.RequestBody;

import java.util.Map;

public interface ApiService {

    @POST("api/v4/getaliappkey")
    Observable<LanguageResponse> getAliAppKey(@Body ParamJson.CommonParam param);

    @POST("api/v4/getalitoken")
    Observable<AliTokenResponse> getAlitoken(@Body ParamJson.CommonParam param);

    @POST("api/v4/quickfanyi")
    Observable<TranslationResponse> translationText(@Body ParamJson.TranslationParam param);

    @POST("api/v4/fanyilanguage")
    Observable<LanguageCodeResponse> getLanguageCode(@Body ParamJson.LanguageParam param);

    /**
     * Sends params as the query string together with the raw body in one request.
     */
    @POST("api/v4/quickocr")
    Observable<OCRResponse> photoOCR(@QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * GET is used instead of POST, so this call carries no body.
     */
    @GET("api/v4/getUTCTime")
    Observable<TimeResponse> getServiceTime();

}
