/*
 * Exposes AndroidSchedulers.mainThread() through static calls, and the private constructor
 * prevents instances.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The RxJava scheduler of the main thread. */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * An alias of mainThread() that returns the same scheduler.
     */
    public static Scheduler get() {
        return mainThread();
    }
}
