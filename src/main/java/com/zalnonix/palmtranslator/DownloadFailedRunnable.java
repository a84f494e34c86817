/*
 * Runnable that reports a TTS download failure to its callback with code 500 and an empty message,
 * and does nothing when the callback is null.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.ui.component.TtsDownloadCallback;

public final class DownloadFailedRunnable implements Runnable {
    public final TtsDownloadCallback callback;

    public DownloadFailedRunnable(TtsDownloadCallback ttsDownloadCallback) {
        this.callback = ttsDownloadCallback;
    }

    @Override
    public final void run() {
        TtsDownloadCallback ttsDownloadCallback = this.callback;
        if (ttsDownloadCallback != null) {
            ttsDownloadCallback.onDownloadFailed(500, "");
        }
    }
}
