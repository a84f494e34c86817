/*
 * Declares Retrofit endpoints for AI chat, each posting a caller-built RequestBody. chatSSE
 * returns AiChatResponse, the deprecated chatTask returns AiChatTaskResponse, and queryTack posts
 * to the query path and returns AiChatResponse.
 */
package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.aiChat.AiChatResponse;
import com.hd.trans.network.bean.aiChat.AiChatTaskResponse;
import retrofit2.http.Body;
import io.reactivex.Observable;
import retrofit2.http.POST;
import okhttp3.RequestBody;

public interface AiTransService {

    @POST("api/v4/sub/ai/doubao/chat/sse")
    Observable<AiChatResponse> chatSSE(@Body RequestBody requestBody);

    @Deprecated
    @POST("api/v4/sub/ai/com/chat/task")
    Observable<AiChatTaskResponse> chatTask(@Body RequestBody requestBody);

    @POST("api/v4/sub/ai/com/chat/query")
    Observable<AiChatResponse> queryTack(@Body RequestBody requestBody);

}
