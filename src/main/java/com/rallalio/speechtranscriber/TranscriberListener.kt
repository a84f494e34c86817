/*
 * Raw callback from SpeechTranscriber, which NuiSdkClient adapts into TranscriberAnalysisListener
 * events.
 */
package com.rallalio.speechtranscriber

import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.Constants

interface TranscriberListener {
    fun onNuiAudioRMSChanged(v: Float)
    fun callback(event: Constants.NuiEvent?, result: AsrResult?)
}
