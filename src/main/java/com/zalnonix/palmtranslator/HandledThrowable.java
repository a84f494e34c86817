/*
 * Pairs a throwable with a handled flag stored as a volatile int, so the flag can be changed
 * atomically through HANDLED_UPDATER. isHandled treats any non-zero value as handled.
 */
package com.zalnonix.palmtranslator;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;

public class HandledThrowable {
    @NotNull
    public final Throwable exception;

    /**
     * 0 means not handled and 1 means handled. The field is an int because
     * AtomicIntegerFieldUpdater works only on volatile int fields.
     */
    private volatile int _handled;
    /**
     * The updater finds the field by the name "_handled", so renaming that field makes this fail
     * at class load.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class,
            "_handled");
    public final boolean isHandled() {
        return this._handled != 0;
    }
    public HandledThrowable(@NotNull Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled = handled ? 1 : 0;
    }
    @Override
    @NotNull
    public String toString() {
        return this.getClass().getSimpleName() + "[" + this.exception + ']';
    }

    public HandledThrowable(Throwable exception, boolean handled, int mask) {
        // bit 2 of the mask means "handled" was not given and defaults to false
        boolean resolvedHandled = (mask & 2) != 0 ? false : handled;
        this.exception = exception;
        // For example, mask 2 with handled true stores 0, while mask 0 with handled true stores 1.
        this._handled = resolvedHandled ? 1 : 0;
    }
}
