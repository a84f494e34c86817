package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.recognition.SpeechReq;
import com.hd.trans.network.bean.recognition.SpeechRes;
import com.zalnonix.palmtranslator.Body;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.Post;

public interface SpeechRecognitionApi {

    /**
     * No leading slash here, unlike the text-to-speech path.
     */
    @Post("api/wav2text")
    Observable3<SpeechRes> translationText(@Body SpeechReq params);
}
