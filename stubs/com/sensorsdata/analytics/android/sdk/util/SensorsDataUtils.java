// Stand-in for SensorsData's device helpers (SDK not served): the identifier is the device's Android ID.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.provider.Settings;

public final class SensorsDataUtils {
    private SensorsDataUtils() {
    }

    public static String getIdentifier(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
