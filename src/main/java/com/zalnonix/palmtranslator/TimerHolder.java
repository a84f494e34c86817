/*
 * Singleton giving one CountDownTimer slot. Because the slot is static, it is shared across the
 * process and starts as null.
 */
package com.zalnonix.palmtranslator;

import android.os.CountDownTimer;

import org.jetbrains.annotations.NotNull;

public final class TimerHolder {
    public static CountDownTimer timer;
    @NotNull
    public static final TimerHolder INSTANCE;

    static {
        TimerHolder instance = new TimerHolder();
        INSTANCE = instance;
    }
}
