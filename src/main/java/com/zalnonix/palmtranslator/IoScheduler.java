package com.zalnonix.palmtranslator;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The RxJava scheduler for blocking IO work (RxJava's io scheduler), under the names its callers use. */
public final class IoScheduler extends Scheduler {
    public static final IoScheduler INSTANCE = new IoScheduler();
    /**
     * All three names point to the one instance.
     */
    public static final IoScheduler IO = INSTANCE;
    public static final IoScheduler scheduler = INSTANCE;

    public IoScheduler() {
    }

    @Override
    public Worker createWorker() {
        // Each worker comes from RxJava's shared io pool, which adds threads as blocking work
        // needs them.
        return Schedulers.io().createWorker();
    }
}
