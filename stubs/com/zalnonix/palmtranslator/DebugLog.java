// Stand-in for the scanner library's debug log (ZXingLite's LogUtils, renamed): writes to the Android log.
package com.zalnonix.palmtranslator;

import android.util.Log;

public final class DebugLog {
    public static void log(String message) {
        Log.d("CameraScan", message);
    }
}
