/*
 * Receives the outcome of parsing one URL and moves it onto the activity's UI thread. Failures go
 * to ParseFailRunnable and text goes to ParseSuccessRunnable; each carries this callback, which
 * supplies the activity and the URL.
 */
package com.hd.trans.ui.activity;

import app.common.parse.ParseCallback;

public class ParseResultCallback implements ParseCallback {
    public final String url;
    public final WebHomeActivity activity;

    public ParseResultCallback(WebHomeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void parseFailed(String msg) {
        activity.runOnUiThread(new ParseFailRunnable(this, msg));
    }

    @Override
    public void parseTextCallback(String text) {
        activity.runOnUiThread(new ParseSuccessRunnable(this, text));
    }
}
