/*
 * Function that stores the callback it receives in a shared AtomicReference, so other holders can
 * reach it.
 */
package com.zalnonix.palmtranslator;

import java.util.concurrent.atomic.AtomicReference;

public final class StatusFunction implements Function3 {
    public final AtomicReference reference;
    public final String prefix;

    public StatusFunction(AtomicReference reference, String prefix) {
        this.reference = reference;
        this.prefix = prefix;
    }

    @Override
    public final Object apply(ResultCallback resultCallback) {
        AtomicReference atomicReference = this.reference;
        String str = this.prefix;
        // Each call replaces any callback stored earlier.
        atomicReference.set(resultCallback);
        // For example, prefix "x" yields "x-status".
        return str + "-status";
    }
}
