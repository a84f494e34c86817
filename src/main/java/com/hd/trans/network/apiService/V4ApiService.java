package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.TaskResultResponse;
import com.hd.trans.network.bean.textToVoice.Text2VoiceResponse;
import com.hd.trans.network.bean.wavToLip.Wav2LipResponse;
import com.zalnonix.palmtranslator.Body;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.Post;
import com.zalnonix.palmtranslator.RequestBody;

/**
 * Relative paths; intended for the base URL from getV4ApiUrl.
 */
public interface V4ApiService {

    /**
     * 文字转语音
     */
    @Post("api/v4/sub/ae-task/mac/text-to-voice")
    Observable3<Text2VoiceResponse> textToVoice(@Body RequestBody requestBody);

    /**
     * 音频口型同步
     */
    @Post("api/v4/sub/ae-task/wav-to-lip")
    Observable3<Wav2LipResponse> wavToLip(@Body RequestBody requestBody);

    /**
     * 查询任务
     */
    @Post("api/v4/sub/ae-task/result")
    Observable3<TaskResultResponse> queryTask(@Body RequestBody requestBody);

}
