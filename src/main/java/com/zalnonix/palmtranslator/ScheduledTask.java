/*
 * Abstract Runnable carrying a time value and a Refreshable context. The no-argument constructor
 * uses time 0 and the shared EmptyContext instance. Both fields are public and can be changed.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public abstract class ScheduledTask implements Runnable {
    public long time;
    @NotNull
    public Refreshable context;

    public ScheduledTask(long time, @NotNull Refreshable context) {
        this.time = time;
        this.context = context;
    }

    public ScheduledTask() {
        this(0L, EmptyContext.INSTANCE);
    }
}
