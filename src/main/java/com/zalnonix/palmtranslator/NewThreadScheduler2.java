/*
 * A scheduler whose workers are all built on one shared Rx thread factory. The priority of that
 * factory's threads is read once, from a system property, when the class loads.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler2 extends BaseScheduler {
    public static final RxThreadFactory defaultFactory;
    public final ThreadFactory threadFactory;

    static {
        // Defaults to 5 when the property is unset, then clamps to 1..10. For example, 15 becomes
        // 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5).intValue()));
        defaultFactory = new RxThreadFactory("RxNewThreadScheduler", max);
    }

    public NewThreadScheduler2() {
        this.threadFactory = defaultFactory;
    }

    @Override
    public BaseScheduler.TaskWorker createWorker() {
        // Each call returns a fresh worker over the same shared factory.
        return new ThreadWorker(this.threadFactory);
    }
}
