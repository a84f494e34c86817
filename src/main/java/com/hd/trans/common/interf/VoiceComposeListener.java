/*
 * Three progress signals: onStarting, onCompleted with the path of the finished file, and
 * onDownloadFailed, which carries no reason.
 */
package com.hd.trans.common.interf;

/**
 * 语音合成（下载）进度回调
 */
public interface VoiceComposeListener {

    void onStarting();

    void onCompleted(String ttsPath);

    void onDownloadFailed();
}
