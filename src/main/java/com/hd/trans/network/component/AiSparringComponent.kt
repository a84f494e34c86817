/*
 * Declares calls to create text-to-voice and Wav2Lip tasks from text and to query a task result by
 * id, with optional callbacks.
 */
package com.hd.trans.network.component

import com.hd.trans.network.bean.TaskResultResponse

interface AiSparringComponent {
    fun createText2VoiceTask(text: String, isAllowSplit: Boolean)
    fun queryTaskResult(
        task_id: String?,
        queryAgain: (() -> Unit)? = null,
        resultBack: ((TaskResultResponse) -> Unit)? = null
    )
    fun createWav2LipTask(text: String)
}
