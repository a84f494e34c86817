package com.hd.trans.network.bean.aiChat

import com.google.gson.Gson
import com.hd.trans.network.bean.UserInfoBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Event types of the AI chat stream. */
enum class AIEventSSE(val value: String) {
    /**
     * value is the event type name as it appears in the stream.
     */
    MESSAGE("message"),
    ERROR("error")
}

/** An error of the AI chat stream: the HTTP code and message, or the error event's. */
data class AiChatError(val code: Int, val msg: String?)

/** One piece of the streamed answer; stop or finish is 1 on the last one. */
data class AiChatSseFrg(
    var output: String = "",
    var reasoning: String = "",
    var stop: Int = 0,
    var finish: Int = 0
)

/** The question sent to the AI chat stream. */
data class AiChatTaskRequest(
    val input: String,
    val system: String?,
    val history: List<String>?,
    val strict: Int,
    val limit: Int,
    val model: String
) {
    /** The request as JSON, with the signed-in user's info beside it. */
    fun makeRequestBody(userinfoBean: UserInfoBean): RequestBody {
        // Gson skips null fields by default, so a null system or history is left out of the JSON.
        val json = Gson().toJsonTree(this).asJsonObject
        // The user goes in as a nested "user" object beside the request fields.
        json.add("user", Gson().toJsonTree(userinfoBean))
        // The body is sent as UTF-8 JSON.
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
