/*
 * Static settings of the user-data library: RectificationConfig in the same package writes the
 * fields, and the getters hand them out. Until setup runs, each string is empty and the login type
 * is PHONE_NUMBER. The theme colour is always white, whatever else was configured.
 */
package com.hd.rectificationlib.config;

import android.content.Context;
import android.graphics.Color;

/** What RectificationConfig set up. */
public class AppConfig {
    static Context context;
    static RectificationConfig.LoginType loginType = RectificationConfig.LoginType.PHONE_NUMBER;
    static String baseUrl = "";
    static String deviceId = "";
    static String appName = "";
    static String userToken = "";
    static String userName = "";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static RectificationConfig.LoginType getLoginType() {
        return loginType;
    }

    /** The title bar's colour. */
    public static int getThemeColor() {
        return Color.WHITE;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getUserToken() {
        return userToken;
    }

    public static String getUserName() {
        return userName;
    }
}
