package com.zalnonix.palmtranslator;

import android.util.Log;

/**
 * Debug and warning lines, all under the tag AppLog.
 */
public final class AppLog {

    public static final AppLog instance = new AppLog();

    public static final Logger logger = new Logger();

    public static final class Logger {
        public void print(String message) {
            Log.d("AppLog", message);
        }

        public void warn(String message) {
            Log.w("AppLog", message);
        }
    }

    public void log(String message, Object... args) {
        // Formats only when args are given, so a bare message containing % is logged unchanged.
        Log.d("AppLog", args.length == 0 ? message : String.format(message, args));
    }
}
