/*
 * Returns an id for the app install as a pair of source label and value. It looks first in a
 * static cache, then in shared preferences, then tries the AppLogInstance device id, then the
 * Android id, and finally a random UUID. The whole lookup runs under the class lock, so concurrent
 * first callers all get the one value chosen. A newly chosen id and its source are written to
 * preferences with apply, so later processes reuse them.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AppUniqueId {
    public static AppUniqueId2<String, String> cachedUniqueId;

    public static AppUniqueId2<String, String> getUniqueId(Context context, AppLogInstance appLogInstance) {
        AppUniqueId2<String, String> uniqueId;
        synchronized (AppUniqueId.class) {
            if (cachedUniqueId != null) {
                return cachedUniqueId;
            }
            SharedPreferences spSync = context.getSharedPreferences("sp_name_app_unique_id", Context.MODE_PRIVATE);
            // "NULL" is the sentinel for no stored id; the source is read with the same default.
            String cachedUniqueIdString = spSync.getString("app_unique_id", "NULL");
            if (!"NULL".equals(cachedUniqueIdString)) {
                cachedUniqueId = new AppUniqueId2<String, String>(spSync.getString("app_unique_id_source", "NULL"), cachedUniqueIdString);
                return cachedUniqueId;
            }

            String deviceId = "";
            // A null instance is skipped and an exception from getDeviceId is swallowed; both
            // leave the empty string, so the Android id is tried next.
            try {
                if (appLogInstance != null) {
                    deviceId = appLogInstance.getDeviceId();
                }
            } catch (Exception ex) {
            }

            if (!deviceId.isEmpty()) {
                cachedUniqueId = new AppUniqueId2<String, String>("device_id", deviceId);
            } else {
                String androidIdString = AndroidIdHelper.getAndroidId(context);
                if (!androidIdString.isEmpty()) {
                    cachedUniqueId = new AppUniqueId2<String, String>("android_id", androidIdString);

                } else {
                    String randomIdString = UUID.randomUUID().toString();
                    cachedUniqueId = new AppUniqueId2<String, String>("random_id", randomIdString);
                }
            }

            SharedPreferences.Editor editor = spSync.edit();
            editor.putString("app_unique_id_source", cachedUniqueId.first);
            editor.putString("app_unique_id", cachedUniqueId.second);
            editor.apply();

            uniqueId = cachedUniqueId;

        }
        return uniqueId;
    }
}
