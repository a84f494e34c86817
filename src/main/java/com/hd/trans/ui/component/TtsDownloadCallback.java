/*
 * Reports the end of a TTS download: download failure, merge failure or completion.
 */
package com.hd.trans.ui.component;

public interface TtsDownloadCallback {
    void onDownloadFailed(int code, String error);

    void onMergeFailed(int code, String error);

    void onCompleted();
}
