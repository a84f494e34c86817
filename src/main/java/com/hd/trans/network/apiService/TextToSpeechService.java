/*
 * Posts a prebuilt RequestBody for speech synthesis. The leading slash resolves the path from the
 * host root and drops any base path.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.textToSpeech.Text2SpeechResponse;
import retrofit2.http.Body;
import io.reactivex.Observable;
import retrofit2.http.POST;
import okhttp3.RequestBody;

public interface TextToSpeechService {


    @POST("/voice/clone/api/tts")
    Observable<Text2SpeechResponse> textToSpeech(@Body RequestBody requestBody);

}
