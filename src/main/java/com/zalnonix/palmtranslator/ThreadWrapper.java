/*
 * Holds one Thread and returns that same instance from getThread, adapting it to ThreadProvider.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class ThreadWrapper extends ThreadProvider {
    @NotNull
    public final Thread thread;

    @Override
    @NotNull
    public Thread getThread() {
        return this.thread;
    }

    public ThreadWrapper(@NotNull Thread thread) {
        this.thread = thread;
    }
}
