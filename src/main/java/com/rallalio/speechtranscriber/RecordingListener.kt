/*
 * Receives an id when recording starts and stops, plus each chunk of bytes read.
 */
package com.rallalio.speechtranscriber

/**
 * 实现此接口，获取录制音频字节流
 */
interface RecordingListener {
    fun startRecording(id: String)
    fun readBytes(bytes: ByteArray?)
    fun stopRecording(id: String)
}
