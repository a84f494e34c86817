package com.hd.trans.network.apiService;

import com.hd.trans.network.bean.aiChat.AiChatResponse;
import com.hd.trans.network.bean.aiChat.AiChatTaskResponse;
import com.zalnonix.palmtranslator.Body;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.Post;
import com.zalnonix.palmtranslator.RequestBody;

/**
 * Endpoints are relative, so they resolve against whichever base URL builds this service.
 */
public interface AiTransService {

    @Post("api/v4/sub/ai/doubao/chat/sse")
    Observable3<AiChatResponse> chatSSE(@Body RequestBody requestBody);

    /**
     * Kept for callers already using it; new code uses chatSSE.
     */
    @Deprecated
    @Post("api/v4/sub/ai/com/chat/task")
    Observable3<AiChatTaskResponse> chatTask(@Body RequestBody requestBody);

    /**
     * The method name reads "Tack" but it posts to the chat query endpoint.
     */
    @Post("api/v4/sub/ai/com/chat/query")
    Observable3<AiChatResponse> queryTack(@Body RequestBody requestBody);

}
