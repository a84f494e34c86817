/*
 * Scheduler whose workers all share one static thread factory.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    private static final String KEY_NEWTHREAD_PRIORITY = "rx2.newthread-priority";
    private static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
    /**
     * The priority comes from the rx2.newthread-priority system property, defaults to 5, and is
     * clamped to 1..10. A value of 20 becomes 10, and 0 becomes 1.
     */
    public static final RxThreadFactory newThreadFactory = new RxThreadFactory(THREAD_NAME_PREFIX, Math.max(1, Math.min(10, Integer.getInteger(KEY_NEWTHREAD_PRIORITY, 5).intValue())));
    public final ThreadFactory factory;

    public NewThreadScheduler() {
        this.factory = newThreadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each call returns a fresh worker built on the shared factory.
        return new NewThreadWorker(this.factory);
    }
}
