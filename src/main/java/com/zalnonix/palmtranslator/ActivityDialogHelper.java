package com.zalnonix.palmtranslator;


import kotlin.Unit;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalnonix.palmtranslator.ui.dialog.CommonOneButtonDialog;
import com.zalnonix.palmtranslator.utils.Preference;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class ActivityDialogHelper {
    public static final void ensureAgreed(@NotNull Context context, @NotNull ZeroArgFunction<Unit> onAgreed) {
        NullChecks.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(onAgreed, StringDecoder.decode(new byte[]{}, new byte[]{}));
        switch(ViewUtils.getAgreeState(context)) {
            case 0:
            default:
                String title = context.getString(2131821610);
                NullChecks.checkNotNullWithMessage(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String message = context.getString(2131821410);
                NullChecks.checkNotNullWithMessage(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String buttonText = context.getString(2131821298);
                NullChecks.checkNotNullWithMessage(buttonText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                new CommonOneButtonDialog(context, title, message, buttonText).showDialog();
                return;
            case 2:
                onAgreed.invoke();
                return;
            case 3:
                // Reads the stored flag, falling back to the preference's default value
                Objects.requireNonNull(AppPreferences.INSTANCE);
                Preference preference = AppPreferences.falseFlagTwo;
                PropertyKey property = AppPreferences.settingKeys[13];
                Object defaultValue = preference.defaultValue;
                Boolean initialAgreed;
                if (defaultValue instanceof Long) {
                    SharedPreferences preferences = preference.getPreferences();
                    String key = preference.key;
                    initialAgreed = (Boolean) (Object) MismatchMessageBuilder.getLongPref((Number) preference.defaultValue, preferences, key);
                } else if (defaultValue instanceof String) {
                    String storedValue = preference.getPreferences().getString(preference.key, (String) preference.defaultValue);
                    if (storedValue == null) {
                        String error = StringDecoder.decode(new byte[]{}, new byte[]{});
                        throw new NullPointerException(error);
                    }
                    initialAgreed = (Boolean) (Object) storedValue;
                } else if (defaultValue instanceof Integer) {
                    SharedPreferences preferences = preference.getPreferences();
                    String key = preference.key;
                    initialAgreed = (Boolean) (Object) MismatchMessageBuilder.getIntPref((Number) preference.defaultValue, preferences, key);
                } else if (defaultValue instanceof Boolean) {
                    SharedPreferences preferences = preference.getPreferences();
                    String key = preference.key;
                    initialAgreed = MismatchMessageBuilder.getBooleanPref((Boolean) preference.defaultValue, preferences, key);
                } else if (defaultValue instanceof Float) {
                    SharedPreferences preferences = preference.getPreferences();
                    String key = preference.key;
                    initialAgreed = (Boolean) (Object) MismatchMessageBuilder.getFloatPref((Number) preference.defaultValue, preferences, key);
                } else if (!preference.getPreferences().contains(preference.key)) {
                    Object fallback = preference.defaultValue;
                    if (fallback == null) {
                        String error = StringDecoder.decode(new byte[]{}, new byte[]{});
                        throw new NullPointerException(error);
                    }
                    initialAgreed = (Boolean) fallback;
                } else {
                    String json = preference.getPreferences()
                            .getString(preference.key, preference.getGson().toJson(preference.defaultValue));
                    Gson gson = preference.getGson();
                    NullChecks.assertNotNull(json);
                    Object parsed = gson.fromJson(json, new BooleanTypeToken().getType());
                    NullChecks.checkNotNullWithMessage(parsed, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    initialAgreed = (Boolean) parsed;
                }
                if (initialAgreed) {
                    onAgreed.invoke();
                } else {
                    new AlertDialog.Builder(context).setTitle(2131821610).setMessage(2131821429)
                            .setPositiveButton(2131821902, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public final void onClick(DialogInterface dialog, int which) {
                            Objects.requireNonNull(AppPreferences.INSTANCE);
                            AppPreferences.INSTANCE.setFalseFlagTwo(Boolean.TRUE);
                            onAgreed.invoke();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(2131821900, TrackingClickListener.instance).create().show();
                }
                return;
        }
    }
}
