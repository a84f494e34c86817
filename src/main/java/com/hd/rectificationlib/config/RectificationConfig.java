package com.hd.rectificationlib.config;

import android.content.Context;

/** Sets up the user-data screens: how the user signed in, the server and the user's credentials (kept in AppConfig). */
public class RectificationConfig {

    public enum LoginType {
        PHONE_NUMBER,
        WE_CHAT
    }

    /**
     * Each from() writes to the shared static AppConfig, so the last call of each setter wins for
     * the whole process.
     */
    private RectificationConfig(Context context) {
        // Only the application context is kept, so the static field never holds a screen.
        AppConfig.context = context.getApplicationContext();
    }

    public static RectificationConfig from(Context context) {
        return new RectificationConfig(context);
    }

    public RectificationConfig setLoginType(LoginType loginType) {
        AppConfig.loginType = loginType;
        return this;
    }

    public RectificationConfig setUrlHttpBase(String baseUrl) {
        AppConfig.baseUrl = baseUrl;
        return this;
    }

    /** The device id, the app's name, the user's token and user name, sent with every request. */
    public RectificationConfig setParam(String deviceId, String appName, String userToken, String userName) {
        AppConfig.deviceId = deviceId;
        AppConfig.appName = appName;
        AppConfig.userToken = userToken;
        AppConfig.userName = userName;
        return this;
    }
}
