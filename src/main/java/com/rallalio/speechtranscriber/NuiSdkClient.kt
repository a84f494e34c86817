/*
 * Wraps one SpeechTranscriber behind a shared client and turns its raw recognition callbacks into
 * typed events. Callers set the listeners, then call createTranscriber with a token and app key,
 * then start and stop dialogs. After release, the next createTranscriber builds and initialises a
 * fresh transcriber. The result JSON of each callback is parsed into JsonRootBean, and the
 * payload's result text is what reaches TranscriberAnalysisListener.
 */
package com.rallalio.speechtranscriber

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioRecord
import android.os.Handler
import android.os.HandlerThread
import com.alibaba.fastjson.JSONException
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.Constants
import com.rallalio.speechtranscriber.bean.JsonRootBean
import com.alibaba.fastjson.JSON

@SuppressLint("SetTextI18n")
class NuiSdkClient {
    private var speechTranscriber: SpeechTranscriber? = null
    private var listener: TranscriberAnalysisListener? = null
    private var mRecordingListener: RecordingListener? = null

    private var mHandlerThread = HandlerThread("client_thread")
    private val mHandler: Handler

    init {
        mHandlerThread.start()
        mHandler = Handler(mHandlerThread.looper)
    }

    /**
     * Builder-style holder of optional settings; each setter returns this so calls can chain. By
     * default silenceTime is 800, punctuation is on and no recorder is set.
     */
    class TranscriberAttribute {
        var silenceTime = 800
        var isEnable = true
        var mAudioRecorder: AudioRecord? = null
        fun setMaxSentenceSilence(silenceTime: Int): TranscriberAttribute {
            this.silenceTime = silenceTime
            return this
        }

        fun setEnablePunctuation(isEnable: Boolean): TranscriberAttribute {
            this.isEnable = isEnable
            return this
        }

        fun setAudioRecorder(mAudioRecorder: AudioRecord): TranscriberAttribute {
            this.mAudioRecorder = mAudioRecorder
            return this
        }
    }

    fun isRecording(): Boolean {
        return speechTranscriber != null && speechTranscriber!!.isRecording
    }

    fun release() {
        speechTranscriber?.release()
        speechTranscriber = null
    }

    fun setListener(listener: TranscriberAnalysisListener) {
        this.listener = listener
    }

    fun setRecordingListener(mRecordingListener: RecordingListener) {
        this.mRecordingListener = mRecordingListener
    }

    /**
     * start and stop both do nothing before a successful createTranscriber or after release.
     */
    fun start() {
        speechTranscriber?.startDialog()
    }

    fun stop() {
        speechTranscriber?.stopDialog()
    }

    fun createTranscriber(
        context: Context,
        aliToken: String,
        appKey: String,
        attribute: TranscriberAttribute? = null
    ): Boolean {
        var init = false
        // init marks a newly built transcriber, so doInit runs once per instance. Later calls only
        // reapply the listener, token, key and attributes.
        if (speechTranscriber == null) {
            init = true
            speechTranscriber = SpeechTranscriber(context)
            speechTranscriber?.setTranscriberListener(object : TranscriberListener {
                override fun onNuiAudioRMSChanged(v: Float) {
                    listener?.onNuiAudioRMSChanged(v)
                }

                override fun callback(
                    event: Constants.NuiEvent?,
                    result: AsrResult?
                ) {
                    // Starts empty, so events with no result still reach the when block with a
                    // blank string; partial and sentence-end events then deliver nothing.
                    var asrResult: String? = ""
                    if (result != null) {
                        asrResult = result.asrResult
                        // If the text parses to a bean with no payload, it is reported as an error
                        // and the event itself is dropped. Text that cannot be parsed is passed on
                        // as the raw string.
                        try {
                            val json =
                                JSON.parseObject(asrResult, JsonRootBean::class.java)
                            if (json != null) {
                                if (null == json.payload) { //error
                                    listener?.onEventAsrError(asrResult)
                                    return
                                }
                                // A null result becomes empty, which suppresses partial and
                                // sentence-end delivery below.
                                asrResult = json.payload.result ?: ""
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    when (event) {
                        //回调 部分识别结果
                        Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT -> {
                            if (!asrResult.isNullOrEmpty()) listener?.onEventAsrPartialResult(
                                asrResult
                            )
                        }
                        Constants.NuiEvent.EVENT_ASR_ERROR -> {
                            listener?.onEventAsrError(asrResult)
                        }
                        Constants.NuiEvent.EVENT_DIALOG_EX -> {
                            listener?.onEventDialogEx(asrResult)
                        }
                        //回调 句子
                        Constants.NuiEvent.EVENT_SENTENCE_END -> {
                            if (!asrResult.isNullOrEmpty()) listener?.onEventSentenceEnd(asrResult)
                        }
                        Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE -> {
                            listener?.onEventTranscriberComplete()
                        }
                        else -> {}
                    }
                }
            })
        }
        speechTranscriber?.let {
            // The recording listener is handed over only here, so setRecordingListener must be
            // called before createTranscriber to take effect.
            it.setRecordingListener(mRecordingListener)
            it.setAliToken(aliToken)
            it.setAppKey(appKey)
            // A null attribute skips these three setters.
            attribute?.let { a ->
                it.setMaxSentenceSilence(a.silenceTime)
                it.setEnablePunctuation(a.isEnable)
                it.setAudioRecorder(a.mAudioRecorder)
            }
            // If first-time init fails, the transcriber is discarded, so the next call retries
            // from scratch. setParams runs on every other path, including reconfiguration of an
            // existing transcriber.
            if (init && !it.doInit()) {
                speechTranscriber = null
                return false
            } else {
                it.setParams()
            }
        }
        return true
    }

    companion object {
        private var instance: NuiSdkClient? = null
        private var attribute: TranscriberAttribute? = null
        /**
         * Creates the shared client lazily on the first call, which also starts its handler
         * thread.
         */
        fun get(): NuiSdkClient {
            if (instance == null) instance = NuiSdkClient()
            return instance!!
        }

        /**
         * This shared attribute object is separate from the client, and callers must pass it to
         * createTranscriber themselves.
         */
        fun getTranscriberAttribute(): TranscriberAttribute {
            if (attribute == null) attribute = TranscriberAttribute()
            return attribute!!
        }
    }
}
