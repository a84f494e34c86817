/*
 * Declares task endpoints that each post a caller-built RequestBody. textToVoice and wavToLip
 * submit work, and queryTask posts to the result path and returns TaskResultResponse. All three
 * paths are relative, so they are appended to the path of the base address.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.TaskResultResponse;
import com.hd.trans.network.bean.textToVoice.Text2VoiceResponse;
import com.hd.trans.network.bean.wavToLip.Wav2LipResponse;
import retrofit2.http.Body;
import io.reactivex.Observable;
import retrofit2.http.POST;
import okhttp3.RequestBody;

public interface V4ApiService {

    /**
     * 文字转语音
     */
    @POST("api/v4/sub/ae-task/mac/text-to-voice")
    Observable<Text2VoiceResponse> textToVoice(@Body RequestBody requestBody);

    /**
     * 音频口型同步
     */
    @POST("api/v4/sub/ae-task/wav-to-lip")
    Observable<Wav2LipResponse> wavToLip(@Body RequestBody requestBody);

    /**
     * 查询任务
     */
    @POST("api/v4/sub/ae-task/result")
    Observable<TaskResultResponse> queryTask(@Body RequestBody requestBody);

}
