/*
 * Detects the language of a text by sending at most its first 1000 characters to a remote
 * language-code service and passing the result to a callback. Public calls go through
 * limitExecution. It either runs the request at once or defers it one second on a Timer, replacing
 * any deferred request still pending. Failures and empty input report UNKNOWN.
 */
package com.hd.trans.network.component

import com.hd.trans.network.ParamJson
import com.hd.trans.network.RetrofitManager
import com.hd.trans.network.RxSchedulers
import com.hd.trans.network.bean.LanguageCodeResponse
import com.hd.trans.ui.service.NetDisposableObserver
import java.util.Timer
import java.util.TimerTask

/**
 * 语言识别
 * */
object LangDetectComponent {
    const val UNKNOWN = "unknown"
    private var timer: Timer? = null

    private var lastTimeMillis = 0L
    private fun doLangDetect(content: String, engine: Int = 1, onCallback: ((String?) -> Unit)?) {
        // Empty text skips the request and reports UNKNOWN at once.
        if (content.isEmpty()) {
            onCallback?.invoke(UNKNOWN)
            return
        }
        // Longer text is cut, so a 1500-character input sends only its first 1000 characters.
        val sub = if (content.length > 1000) {
            val t1 = content.substring(0, 1000)
            t1
        } else {
            content
        }
        getLanguageCode(sub, onCallback)
    }

    private fun getLanguageCode(content: String, callback: ((String?) -> Unit)?) {
        RetrofitManager.getInstance().httpService.getLanguageCode(ParamJson.LanguageParam(content))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(NetDisposableObserver(object :
                NetDisposableObserver.NetCallBack<LanguageCodeResponse> {
                override fun onError(code: Int, msg: String) {
                    callback?.invoke(UNKNOWN)
                }

                override fun onTokenInvalid(msg: String) {
                    callback?.invoke(UNKNOWN)
                }

                override fun onResponse(response: LanguageCodeResponse?) {
                    // A null code is reported as UNKNOWN, while a null response invokes no
                    // callback at all.
                    response?.let { callback?.invoke(it.getcode ?: UNKNOWN) }
                }

            }))

    }

    /* 距上次请求不足1秒时延迟1秒执行，新的请求会取消尚未执行的请求 */
    private fun limitExecution(content: String, engine: Int = 1, onCallback: ((String?) -> Unit)?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastTimeMillis >= 1000) {
            doLangDetect(content, engine, onCallback)
        } else {
            // Only the newest deferred request survives, since cancelling the old Timer drops its
            // pending task.
            timer?.cancel()
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own thread one second after scheduling.
                        doLangDetect(content, engine, onCallback)
                    }

                }, 1000)

            }
        }
        // Updated on deferred calls too. Calls at 0, 500 and 1200 ms run the first at once,
        // schedule the second for 1500, then replace that with 2200.
        lastTimeMillis = currentTimeMillis
    }

    /* 获取原文语言 */
    fun firstLangDetect(input: String, callback: (String?) -> Unit) {
        limitExecution(input, 1, callback)
    }

    fun firstLangDetect(
        input: String,
        engine: Int = 1,
        callback: (String?) -> Unit
    ) {
        limitExecution(input, engine, callback)
    }

    /*关闭语种识别*/
    fun stopDetector() {
    }
}
