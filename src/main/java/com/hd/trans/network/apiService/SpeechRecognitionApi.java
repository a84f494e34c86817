/*
 * Posts a SpeechReq as the request body to the wav2text path and returns the parsed SpeechRes as
 * an Observable.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.recognition.SpeechReq;
import com.hd.trans.network.bean.recognition.SpeechRes;
import retrofit2.http.Body;
import io.reactivex.Observable;
import retrofit2.http.POST;

public interface SpeechRecognitionApi {

    @POST("api/wav2text")
    Observable<SpeechRes> translationText(@Body SpeechReq params);
}
