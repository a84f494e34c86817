// Stand-in for the HMS base SDK's logger (Huawei Mobile Services, not served): writes to Android's log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
