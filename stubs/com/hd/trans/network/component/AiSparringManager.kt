// Stand-in for the AI sparring speech engine (text-to-voice, lip-sync video, listening and AI replies): no engine here, each task fails at once.
package com.hd.trans.network.component

import android.os.Handler
import android.os.Looper
import com.hd.trans.network.bean.TaskResultResponse

class AiSparringManager : AiSparringComponent {
    enum class AiAnchor { W1_0 }

    enum class MediaType { Audio }

    private val handler = Handler(Looper.getMainLooper())
    private var config = AiSparingConfig.Builder().build()
    private var listener: AiSparringListener? = null
    private var history: List<String> = emptyList()

    /** A task has been handed to the engine and has not answered yet. */
    var isTaskRunning = false
        private set

    fun setAiSparingConfig(config: AiSparingConfig) {
        this.config = config
    }

    fun getAiSparingConfig(): AiSparingConfig = config

    fun setAiSparringListener(listener: AiSparringListener?) {
        this.listener = listener
    }

    /** The opening lines of the conversation, sent with the first question. */
    fun setHistory(history: List<String>) {
        this.history = history
    }

    override fun createText2VoiceTask(text: String, isAllowSplit: Boolean) = runTask()

    override fun queryTaskResult(task_id: String?, queryAgain: (() -> Unit)?, resultBack: ((TaskResultResponse) -> Unit)?) = runTask()

    override fun createWav2LipTask(text: String) = runTask()

    /** Listens for the user's next sentence and answers it. */
    fun startAiSparring() = runTask()

    private fun runTask() {
        isTaskRunning = true
        handler.post {
            isTaskRunning = false
            listener?.onFail(-1, "AI sparring engine not available")
        }
    }

    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        listener = null
    }
}
