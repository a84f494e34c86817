/*
 * Callback contract for a session. It receives errors, keyed JSON responses, progress and a final
 * result, toggles loading, and exposes the result, title, message and dialog display.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

import org.json.JSONObject;

public interface SessionHandler {
    void onError(ErrorInfo error);

    void onJsonResponse(String key, JSONObject json);

    void onProgress(ProgressInfo progress);

    void onSuccess(SessionResult result);

    void setLoading(boolean loading);

    SessionResult getResult();

    String getTitle();

    String getMessage();

    void showDialog(Context context, DialogConfig config);
}
