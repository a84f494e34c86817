/*
 * Handles parsed page text on the UI thread. Null or empty text closes the loading dialog and
 * shows a toast. Otherwise the text is cached in the activity's contentMap under the callback's
 * URL, so later requests for that URL skip fetching, and is then translated.
 */
package com.hd.trans.ui.activity;

import android.text.TextUtils;

import com.hd.trans.utils.ToastUtils;

public class ParseSuccessRunnable implements Runnable {
    public final String text;
    public final ParseResultCallback callback;

    public ParseSuccessRunnable(ParseResultCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(text)) {
            callback.activity.hideLoadDialog();
            ToastUtils.showNormal("查找网址内容为空");
        } else {
            callback.activity.contentMap.put(callback.url, text);
            callback.activity.executeTranslate(text);
        }
    }
}
