/*
 * Runs on the UI thread after a failed page parse: closes the owning activity's loading dialog,
 * then shows the failure message as a toast.
 */
package com.hd.trans.ui.activity;

import com.hd.trans.utils.ToastUtils;

public class ParseFailRunnable implements Runnable {
    public final String message;
    public final ParseResultCallback callback;

    public ParseFailRunnable(ParseResultCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.activity.hideLoadDialog();
        ToastUtils.showNormal(message);
    }
}
