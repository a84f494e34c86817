/*
 * When run, reports a failed merge with code 404 and a fixed message to the callback, if one was
 * given.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.ui.component.TtsDownloadCallback;

public final class NoFilesRunnable implements Runnable {
    public final TtsDownloadCallback callback;

    public NoFilesRunnable(TtsDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onMergeFailed(404, "没有可合成的语音");
        }
    }
}
