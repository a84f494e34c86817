// Stand-in for Aliyun one-click login's login-page look (sign-in, not served): holds the settings given, by name.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings are only kept in a map keyed by setter name, with paired arguments as an Object array;
 * the SDK's class keeps typed fields that its login page reads instead.
 */
public class AuthUIConfig {
    public final Map<String, Object> settings;

    AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        public Builder setAppPrivacyOne(String v0, String v1) {
            settings.put("AppPrivacyOne", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyTwo(String v0, String v1) {
            settings.put("AppPrivacyTwo", new Object[]{v0, v1});
            return this;
        }

        public Builder setPrivacyBefore(String v0) {
            settings.put("PrivacyBefore", v0);
            return this;
        }

        public Builder setAppPrivacyColor(int v0, int v1) {
            settings.put("AppPrivacyColor", new Object[]{v0, v1});
            return this;
        }

        public Builder setLogoImgDrawable(Drawable v0) {
            settings.put("LogoImgDrawable", v0);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v0) {
            settings.put("LogBtnToastHidden", v0);
            return this;
        }

        public Builder setCheckboxHidden(boolean v0) {
            settings.put("CheckboxHidden", v0);
            return this;
        }

        public Builder setLogoWidth(int v0) {
            settings.put("LogoWidth", v0);
            return this;
        }

        public Builder setLogoHeight(int v0) {
            settings.put("LogoHeight", v0);
            return this;
        }

        public Builder setLogoOffsetY(int v0) {
            settings.put("LogoOffsetY", v0);
            return this;
        }

        public Builder setNavHidden(boolean v0) {
            settings.put("NavHidden", v0);
            return this;
        }

        public Builder setLogoHidden(boolean v0) {
            settings.put("LogoHidden", v0);
            return this;
        }

        public Builder setSloganHidden(boolean v0) {
            settings.put("SloganHidden", v0);
            return this;
        }

        public Builder setSwitchAccHidden(boolean v0) {
            settings.put("SwitchAccHidden", v0);
            return this;
        }

        public Builder setPrivacyTextSize(int v0) {
            settings.put("PrivacyTextSize", v0);
            return this;
        }

        public Builder setStatusBarColor(int v0) {
            settings.put("StatusBarColor", v0);
            return this;
        }

        public Builder setStatusBarUIFlag(int v0) {
            settings.put("StatusBarUIFlag", v0);
            return this;
        }

        public Builder setLightColor(boolean v0) {
            settings.put("LightColor", v0);
            return this;
        }

        public Builder setLogBtnText(String v0) {
            settings.put("LogBtnText", v0);
            return this;
        }

        public Builder setLogBtnTextSize(int v0) {
            settings.put("LogBtnTextSize", v0);
            return this;
        }

        public Builder setLogBtnTextColor(int v0) {
            settings.put("LogBtnTextColor", v0);
            return this;
        }

        public Builder setLogBtnOffsetY(int v0) {
            settings.put("LogBtnOffsetY", v0);
            return this;
        }

        public Builder setLogBtnHeight(int v0) {
            settings.put("LogBtnHeight", v0);
            return this;
        }

        public Builder setLogBtnWidth(int v0) {
            settings.put("LogBtnWidth", v0);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String v0) {
            settings.put("LogBtnBackgroundPath", v0);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable v0) {
            settings.put("LogBtnBackgroundDrawable", v0);
            return this;
        }

        public Builder setSwitchAccText(String v0) {
            settings.put("SwitchAccText", v0);
            return this;
        }

        public Builder setSwitchOffsetY(int v0) {
            settings.put("SwitchOffsetY", v0);
            return this;
        }

        public Builder setSwitchAccTextColor(int v0) {
            settings.put("SwitchAccTextColor", v0);
            return this;
        }

        public Builder setSwitchAccTextSize(int v0) {
            settings.put("SwitchAccTextSize", v0);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int v0) {
            settings.put("PrivacyOffsetY_B", v0);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String v0) {
            settings.put("VendorPrivacyPrefix", v0);
            return this;
        }

        public Builder setVendorPrivacySuffix(String v0) {
            settings.put("VendorPrivacySuffix", v0);
            return this;
        }

        public Builder setNumberSize(int v0) {
            settings.put("NumberSize", v0);
            return this;
        }

        public Builder setNumFieldOffsetY(int v0) {
            settings.put("NumFieldOffsetY", v0);
            return this;
        }

        public Builder setNumberColor(int v0) {
            settings.put("NumberColor", v0);
            return this;
        }

        public Builder setScreenOrientation(int v0) {
            settings.put("ScreenOrientation", v0);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
