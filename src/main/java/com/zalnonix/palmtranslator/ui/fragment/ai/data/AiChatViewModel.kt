/*
 * Exposes the AI chat screen's answers and loading flag as LiveData, and starts list load, save
 * and delete through Action, Call and Work objects that reach the DAO. A rotating tip text comes
 * from a five-minute CountDownTimer, which postWithDelay restarts before it queues a
 * DelayedTipTask on the main-looper handler. DeleteListWork posts its delete callback on the same
 * mHandler, so both delays run on the main looper.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.AiAnswerRepository
import com.zalnonix.palmtranslator.AiChatDao
import com.zalnonix.palmtranslator.DelayedTipTask
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.AiChatType

class AiChatViewModel(
        val aiChatDao: AiChatDao,
        val aiAnswerRepository: AiAnswerRepository
) : BaseViewModel() {
    private val answerState = MutableLiveData<AiAnswer>()
    val answers: LiveData<AiAnswer> = answerState

    val loading: LiveData<Boolean> = loadingState

    private val questions = MutableLiveData<List<AiQuestion>>()

    val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds at most one queued task. A second postWithDelay within the delay cancels the first:
     * calls at 0 ms and 1000 ms with the default 2000 ms leave only the second, which fires at
     * 3000 ms.
     */
    var pendingTask: Runnable? = null

    val tipText = MutableLiveData<String>()
    private val tips = listOf(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * Cycles 0, 1, 2, 0 across ticks and is not reset when the timer restarts, so a new timer
     * resumes where the old one stopped.
     */
    private var tipIndex = 0

    /// 5分钟
    private var countDownTimer: CountDownTimer? = null

    fun postWithDelay(text: String, delayMillis: Long = 2000) {
        /// 在post之前开始倒计时。
        startCountDownTimer()

        /// 移除掉上一个delayed task的post。
        pendingTask?.apply {
            mHandler.removeCallbacks(this)
            pendingTask = null
        }

        /// 延迟delayMillis后发送文本。
        pendingTask = DelayedTipTask(this, text)
        mHandler.postDelayed(pendingTask!!, delayMillis)
    }

    fun getList(aiChatType: AiChatType, block: ((List<AiAnswer>) -> Unit)?) {
        launch { GetListAction(this@AiChatViewModel, aiChatType, block).run() }
    }

    fun saveList(list: List<AiAnswer>, aiChatType: AiChatType) {
        launch { SaveListAction(this@AiChatViewModel, list, aiChatType).run() }
    }

    fun deleteList(aiChatType: AiChatType, block: (() -> Unit)?) {
        launch { DeleteListAction(this@AiChatViewModel, aiChatType, block).run() }
    }

    fun postAnswer(answer: AiAnswer) {
        answerState.postValue(answer)
    }

    fun postLoading(isLoading: Boolean) {
        loadingState.postValue(isLoading)
    }

    fun startCountDownTimer() {
        /// 如果之前存在countDownTimer，则先停止掉。
        stopCountDownTimer()

        // Ticks every 200 ms, so over five minutes tipText receives about 1500 updates, each the
        // next of the three tips.
        countDownTimer = object : CountDownTimer(5 * 60 * 1000, 200) {
            override fun onTick(millisUntilFinished: Long) {
                tipText.postValue(tips[tipIndex])
                if (++tipIndex > 2) {
                    tipIndex = 0
                }
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    fun stopCountDownTimer() {
        /// 如果之前存在countDownTimer，则先停止掉。
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
