// Stand-in for the SensorsData analytics SDK (not served): events are written to the log, nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

import org.json.JSONObject;

public final class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
        Log.i("SA.track", eventName + " " + properties);
    }
}
