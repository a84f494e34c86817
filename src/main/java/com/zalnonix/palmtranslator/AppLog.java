package com.zalnonix.palmtranslator;

import android.util.Log;

public final class AppLog {

    public static final AppLog instance = new AppLog();

    public void log(String message, Object... args) {
        Log.d("AppLog", args.length == 0 ? message : String.format(message, args));
    }
}
