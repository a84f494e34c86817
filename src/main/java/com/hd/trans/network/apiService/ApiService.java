package com.hd.trans.network.apiService;

import com.hd.trans.network.ParamJson;
import com.hd.trans.network.bean.AliTokenResponse;
import com.hd.trans.network.bean.LanguageCodeResponse;
import com.hd.trans.network.bean.OCRResponse;
import com.hd.trans.network.bean.TimeResponse;
import com.hd.trans.network.bean.TranslationResponse;
import com.hd.trans.network.bean.trans.LanguageResponse;
import com.zalnonix.palmtranslator.Body;
import com.zalnonix.palmtranslator.MethodTag;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.PartMap;
import com.zalnonix.palmtranslator.Post;
import com.zalnonix.palmtranslator.RequestBody;

import java.util.Map;

/**
 * Paths are relative; the base URL picked in UrlConstant decides test or production host.
 */
public interface ApiService {

    @Post("api/v4/getaliappkey")
    Observable3<LanguageResponse> getAliAppKey(@Body ParamJson.CommonParam param);

    @Post("api/v4/getalitoken")
    Observable3<AliTokenResponse> getAlitoken(@Body ParamJson.CommonParam param);

    @Post("api/v4/quickfanyi")
    Observable3<TranslationResponse> translationText(@Body ParamJson.TranslationParam param);

    @Post("api/v4/fanyilanguage")
    Observable3<LanguageCodeResponse> getLanguageCode(@Body ParamJson.LanguageParam param);

    /**
     * Sends form fields from params together with the raw body in one request.
     */
    @Post("api/v4/quickocr")
    Observable3<OCRResponse> photoOCR(@PartMap Map<String, Object> params, @Body RequestBody body);

    /**
     * MethodTag is used instead of Post, so this call carries no body.
     */
    @MethodTag("api/v4/getUTCTime")
    Observable3<TimeResponse> getServiceTime();

}
