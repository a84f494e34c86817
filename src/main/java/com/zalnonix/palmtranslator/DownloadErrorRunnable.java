package com.zalnonix.palmtranslator;

import com.hd.trans.ui.component.TtsDownloadCallback;

/**
 * Reports a speech download failure to a callback when run.
 */
public final class DownloadErrorRunnable implements Runnable {
    public final TtsDownloadCallback callback;

    public DownloadErrorRunnable(TtsDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // With no callback, running this does nothing.
        if (callback != null) {
            // Always reports the same fixed code, 500, and the same fixed message, whatever went
            // wrong.
            callback.onDownloadFailed(500, "语音下载失败");
        }
    }
}
