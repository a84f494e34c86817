// Stand-in for Aliyun one-click login (sign-in, not served): it holds its settings and signs no one in.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private String authSdkInfo;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener clickListener;
    private ActivityResultListener resultListener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    /** Asks for a sign-in token: the stand-in has no carrier, so the answer is a failure (not signed in). */
    public void getLoginToken(TokenResultListener listener, int timeoutMillis) {
        listener.onTokenFailed("");
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        clickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        resultListener = listener;
    }

    /** The stand-in shows no login page: nothing to hide or close. */
    public void hideLoginLoading() {
    }

    /**
     * Closes nothing: this stub opens no page, while the SDK's call closes its login page.
     */
    public void quitLoginPage() {
    }
}
