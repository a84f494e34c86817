/*
 * Streams an AI chat reply as server-sent events through OkHttp. chatSSE checks the input and
 * builds the POST body from the task request and user info, then makeRequest opens a stream,
 * cancelling any earlier one so realEventSource names the only current stream. Stream callbacks
 * arrive on OkHttp's threads and are posted to mHandler, so the listener runs on that handler's
 * thread in arrival order. Message events become parsed fragments followed by onComplete once stop
 * or finish is 1, while error events and transport failures become AiChatError.
 */
package com.hd.trans.network.component

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.hd.trans.network.HeaderInterceptor
import com.hd.trans.network.apiService.UrlConstant
import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.network.bean.aiChat.AIEventSSE
import com.hd.trans.network.bean.aiChat.AiChatError
import com.hd.trans.network.bean.aiChat.AiChatSseFrg
import com.hd.trans.network.bean.aiChat.AiChatTaskRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.util.concurrent.TimeUnit

class AiChatSSEManager(handler: Handler?) {

    /**
     * Every listener callback except the empty-input failure is posted here, and with no handler
     * given they run on the main thread.
     */
    private var mHandler: Handler =
        handler ?: Handler(Looper.getMainLooper())

    private val okHttpClient by lazy {
        //创建okHttpClient管理类
        OkHttpClient.Builder().apply {
            addInterceptor(HeaderInterceptor(false, true))
            connectTimeout(30, TimeUnit.SECONDS)
            // OkHttp's read timeout bounds the wait between reads, so thirty minutes lets a stream
            // sit idle between events without being cut off.
            readTimeout(30, TimeUnit.MINUTES)
            writeTimeout(30, TimeUnit.SECONDS)
        }.retryOnConnectionFailure(true).build()
    }

    /**
     * Null until the first request and after cancel, and only one stream is kept because
     * makeRequest cancels the old one before storing a new one.
     */
    private var realEventSource: RealEventSource? = null

    private val mGson: Gson by lazy {
        GsonBuilder().disableHtmlEscaping().create()
    }

    /**
     * Safe to call before any request; does nothing when no stream exists. A stream cancelled
     * here is no longer current, so its failure is not reported.
     */
    fun cancel() {
        realEventSource?.cancel()
        realEventSource = null
    }

    fun chatSSE(
        input: String,
        userinfoBean: UserInfoBean,
        systemSetting: String? = null,
        history : List<String>? = null,
        model: String ? = null,
        strict: Int = 0,
        limit: Int = 0,
        listener: AiChatSSEListener? = null
    ) {
        // Empty input is rejected at once on the caller's thread, not through mHandler, and no
        // request is sent.
        if (TextUtils.isEmpty(input)) {
            listener?.onFailure(AiChatError(-1, "内容不能为空"))
            return
        }
        val taskRequest = AiChatTaskRequest(input, systemSetting, history, strict, limit, model ?: "deepseek")
        val body = taskRequest.makeRequestBody(userinfoBean)
        makeRequest(body, listener)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun makeRequest(body: RequestBody, listener: AiChatSSEListener? = null) {
        val externalRequest =
            Request.Builder()
                .url(UrlConstant.getV4ApiUrl() + "api/v4/sub/ai/doubao/chat/sse")
                .post(body)
                .build()
        realEventSource?.cancel()
        realEventSource = RealEventSource(externalRequest, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                mHandler.post {
                    listener?.onStart()
                }
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                // equals on a nullable String returns false for null, so events with no type, or
                // with a type other than message or error, are ignored.
                if (type.equals(AIEventSSE.MESSAGE.value)) {
                    val mResult: AiChatSseFrg =
                        mGson.fromJson(data, AiChatSseFrg::class.java)
                    mHandler.post {
                        listener?.onEvent(mResult)
                    }
                    // Both posts go to the same handler in order, so for stop 0 and finish 1 the
                    // listener gets onEvent with that fragment and then onComplete; the stream
                    // itself is not cancelled here.
                    if (mResult.stop == 1 || mResult.finish == 1) {
                        mHandler.post {
                            listener?.onComplete()
                        }
                    }
                } else if (type.equals(AIEventSSE.ERROR.value)) {
                    val realResponse: AiChatError =
                        mGson.fromJson(data, AiChatError::class.java)
                    mHandler.post {
                        listener?.onFailure(realResponse)
                    }
                }
            }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                // A failure without an HTTP response, such as a network error given only as a
                // Throwable, is reported to the listener with code -1, unless its stream was
                // cancelled or replaced.
                if (response != null) {
                    // A failure that carries an HTTP response, such as an unsuccessful status, is
                    // reported with its code and message whether or not this stream is still
                    // current.
                    val ex = AiChatError(response.code, response.message)
                    mHandler.post {
                        listener?.onFailure(ex)
                    }
                } else if (eventSource === realEventSource) {
                    val ex = AiChatError(-1, t?.message ?: "")
                    mHandler.post {
                        listener?.onFailure(ex)
                    }
                }
            }
        })
        // The first connect builds okHttpClient lazily, and later requests reuse the same client.
        realEventSource?.connect(okHttpClient)
    }

}
