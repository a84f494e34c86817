/*
 * Wraps the NuiSdkClient transcriber singleton behind RecognitionComponent. voiceRecognition
 * checks the key and the stored aliToken, stops any running session, and schedules
 * startAliRecognition on the main-thread handler 500 ms later; that runnable configures, creates
 * and starts the transcriber. Transcriber events come back through a listener and are re-posted to
 * the main thread as RecognitionCallBack calls, with finished sentences optionally joined in a
 * shared StringBuilder. Raw audio events go to the optional RecordFileCallback. As a lifecycle
 * observer, destroy drops pending handler work and releases the client.
 */
package com.hd.trans.ui.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.service.NetworkTaskService
import com.rallalio.speechtranscriber.NuiSdkClient
import com.rallalio.speechtranscriber.RecordingListener
import com.rallalio.speechtranscriber.TranscriberAnalysisListener
import kotlin.math.abs

/**
 * maxPauseTime is the sentence silence limit given to setMaxSentenceSilence, clamped to 200..6000
 * in init.
 */
class HdRecognitionComponent(
    private var context: Context,
    /**
     * 长句是否拼接
     * false 直接返回当前内容
     */
    private var isSplicing: Boolean = true,
    private var maxPauseTime: Int = 800,
    /**
     * 录音文件回调
     */
    private var recordFileCallback: RecordFileCallback? = null,
) : RecognitionComponent,
    LifecycleObserver {
    private var aliKey: String? = null
    /**
     * Turns false only after createTranscriber succeeds and start is called, and true again on
     * stopRecognition.
     */
    var isStop = true
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var isDestroy = false
    /**
     * Finished sentences of the current session; cleared at the start of every voiceRecognition
     * call and appended on each sentence end when isSplicing is true.
     */
    private val stringBuilder: StringBuilder = StringBuilder()
    private var mRecognitionCallBack: RecognitionCallBack? = null
    /**
     * Previous RMS value, handed to onVoiceChanged next to the new one.
     */
    private var lastV = 0f

    /**
     * Both secondary constructors fix maxPauseTime at 800.
     */
    constructor(context: Context, isSplicing: Boolean = true) : this(context, isSplicing, 800, null)

    constructor(
        context: Context,
        isSplicing: Boolean = true,
        recordFileCallback: RecordFileCallback? = null,
    ) : this(context, isSplicing, 800, recordFileCallback)

    init {
        // Example: 100 becomes 200, 9000 becomes 6000, 800 stays.
        if (maxPauseTime < 200) {
            maxPauseTime = 200
        } else if (maxPauseTime > 6000) {
            maxPauseTime = 6000
        }
        NetworkTaskService.getInstance().start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        isDestroy = true
        // Clearing the handler first cancels a startAliRecognition still waiting, so no
        // transcriber is created after destroy.
        mHandler.removeCallbacksAndMessages(null)
        stopRecognition()
    }

    /**
     * 录音状态
     */
    val isRecording: Boolean
        get() = NuiSdkClient.get().isRecording()

    /**
     * 暂停录音
     */
    fun pauseRecording() {
        // Stops the client without release; resumeRecording restarts it with start alone.
        NuiSdkClient.get().stop()
    }

    /**
     * 恢复录音
     */
    fun resumeRecording() {
        NuiSdkClient.get().start()
    }

    /**
     * 停止识别
     */
    override fun stopRecognition() {
        isStop = true
        NuiSdkClient.get().stop()
        // After release, resumeRecording only calls start; creating a transcriber again happens in
        // startAliRecognition.
        NuiSdkClient.get().release()
    }

    override fun voiceRecognition(
        language: SolneRoLanguage?,
        callBack: RecognitionCallBack?,
    ) {
        voiceRecognition(language?.aliAppKey, callBack)
    }

    fun voiceRecognition(
        aliKey: String?,
        callBack: RecognitionCallBack?,
    ) {
        // Resetting here keeps sentences of an earlier session out of the spliced text.
        stringBuilder.clear()
        this.aliKey = aliKey
        mRecognitionCallBack = callBack
        if (!aliKey.isNullOrEmpty()) {
            Log.w("语音识别", "阿里")
            // 阿里版语音识别
            if (TextUtils.isEmpty(PreferenceMgr.getInstance().getTranslatePreference().aliToken)) {
                // 没有阿里token
                if (mRecognitionCallBack != null) {
                    // Missing token is reported on the main thread with code 401 and nothing is
                    // started.
                    mHandler.post { mRecognitionCallBack?.onRecognitionFailed("Empty Ali Token", 401) }
                }
                return
            }
            // Stops a running session and replaces a start still pending, so repeated calls within
            // 500 ms lead to a single start.
            stopRecognition()
            mHandler.removeCallbacks(startAliRecognition)
            mHandler.postDelayed(startAliRecognition, 500)
        } else {
            if (mRecognitionCallBack != null) {
                mHandler.post { mRecognitionCallBack?.onRecognitionFailed("Empty Ali AppKey", 401) }
            }
        }
    }

    private val startAliRecognition =
        Runnable {
            val instance = NuiSdkClient.getTranscriberAttribute()
            // 标点只对其他 AppKey 开启
            val param = instance
                .setMaxSentenceSilence(maxPauseTime)
                .setEnablePunctuation(aliKey != "YOUR_ALI_APP_KEY")
            NuiSdkClient.get().setRecordingListener(mRecordingListener)
            NuiSdkClient.get().setListener(mTranscriberAnalysisListener)
            // If createTranscriber returns false, isStop stays true and no failure callback is
            // sent.
            if (NuiSdkClient.get().createTranscriber(
                    context,
                    PreferenceMgr
                        .getInstance()
                        .getTranslatePreference()
                        .aliToken,
                    requireNotNull(aliKey),
                    param
                )
            ) {
                NuiSdkClient.get().start()
                isStop = false
            }
        }

    private val mRecordingListener: RecordingListener by lazy {
        object : RecordingListener {
            override fun readBytes(bytes: ByteArray?) {
                recordFileCallback?.writeByteToFile(bytes)
            }

            override fun startRecording(id: String) {
                recordFileCallback?.createRecordFile(id)
            }

            override fun stopRecording(id: String) {
                recordFileCallback?.savePcmToWav(id)
            }
        }
    }

    private val mTranscriberAnalysisListener: TranscriberAnalysisListener by lazy {
        object : TranscriberAnalysisListener {
            override fun onEventAsrError(result: String?) {
                if (mRecognitionCallBack != null) {
                    mHandler.post(Runnable { mRecognitionCallBack?.onRecognitionFailed(result, -1) })
                }
            }

            override fun onEventAsrPartialResult(result: String?) {
                if (mRecognitionCallBack != null) {
                    // Partial text is shown after the joined sentences but not stored, e.g.
                    // builder "Hello." and partial "how" give "Hello.how"; the next partial
                    // replaces "how".
                    val content = if (isSplicing) stringBuilder.toString() + result else result
                    mHandler.post {
                        mRecognitionCallBack?.onRecognitionChanged(
                            content,
                            1,
                            false,
                            result
                        )
                    }
                }
            }

            override fun onEventDialogEx(result: String?) {}
            override fun onEventSentenceEnd(result: String?) {
                if (mRecognitionCallBack != null) {
                    // Appending makes later partials and sentences build on this sentence.
                    val content = if (isSplicing) stringBuilder.append(result).toString() else result
                    mHandler.post {
                        mRecognitionCallBack?.onRecognitionChanged(
                            content,
                            1,
                            true,
                            result
                        )
                    }
                }
            }

            override fun onEventTranscriberComplete() {
                if (mRecognitionCallBack != null) {
                    mHandler.post {
                        // Completion reports empty text with code 0; the joined text was already
                        // delivered by sentence-end callbacks.
                        mRecognitionCallBack?.onRecognitionCompleted("", 0)
                    }
                }
            }

            /**
             * 音频音量监控
             *
             * @param v     音量大小
             */
            override fun onNuiAudioRMSChanged(v: Float) {
                // 监控麦克风音量
                mRecognitionCallBack?.onVoiceChanged(abs(v.toInt()), abs(lastV.toInt()))
                // Stored after the call so the callback gets the previous value as its second
                // argument; both are cut to Int and made absolute, e.g. -3.7 gives 3. Unlike the
                // other events this callback is not posted to the handler.
                lastV = v
            }
        }
    }
}
