/*
 * Receives recognition events from NuiSdkClient, with each result reduced from JSON to its text
 * where parsing succeeds.
 */
package com.rallalio.speechtranscriber

interface TranscriberAnalysisListener {
    fun onNuiAudioRMSChanged(v: Float)
    //回调 部分识别结果
    fun onEventAsrPartialResult(result: String?)
    fun onEventAsrError(result: String?)
    fun onEventDialogEx(result: String?)
    //回调 句子
    fun onEventSentenceEnd(result: String?)
    fun onEventTranscriberComplete()
}
