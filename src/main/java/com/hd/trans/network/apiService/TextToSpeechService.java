package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.textToSpeech.Text2SpeechResponse;
import com.zalnonix.palmtranslator.Body;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.Post;
import com.zalnonix.palmtranslator.RequestBody;

public interface TextToSpeechService {


    /**
     * Leading slash makes this path resolve from the host root, dropping any path in the base URL.
     */
    @Post("/voice/clone/api/tts")
    Observable3<Text2SpeechResponse> textToSpeech(@Body RequestBody requestBody);

}
