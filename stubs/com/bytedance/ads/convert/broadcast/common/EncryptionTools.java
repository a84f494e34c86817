// Stand-in for ByteDance's conversion SDK device helpers (not served): device facts read from Android.
package com.bytedance.ads.convert.broadcast.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;

public final class EncryptionTools {
    private EncryptionTools() {}

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public static long getDiskTotalBytes() {
        return Environment.getDataDirectory().getTotalSpace();
    }

    public static long getBootTimeMs() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static String getZDataP(Context context) {
        return context.getPackageName();
    }

    public static String encryptionAction(String packageName) {
        return packageName + ".convert.CLICK_ID";
    }
}
