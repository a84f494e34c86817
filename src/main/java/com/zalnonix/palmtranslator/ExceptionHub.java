/*
 * Holds a global volatile array of error listeners and a dispatcher that passes each error to
 * every listener in array order.
 */
package com.zalnonix.palmtranslator;

import java.util.ArrayList;

public final class ExceptionHub {
    public static final ErrorListener[] EMPTY_LISTENERS = new ErrorListener[0];
    public static volatile ErrorListener[] listeners = EMPTY_LISTENERS;
    public static final ErrorListener DISPATCHER;

    public abstract static class ErrorListener {
        public ErrorListener() {
            new ThreadLocal<>();
        }

        public abstract void onError(Throwable th);
    }

    static {
        new ArrayList<>();
        // Forwards every error to all registered listeners
        DISPATCHER = new ErrorListener() {
            @Override
            public void onError(Throwable th) {
                // The array is read once when the loop starts, so replacing listeners meanwhile
                // does not change this dispatch.
                for (ErrorListener onError : listeners) {
                    onError.onError(th);
                }
            }
        };
    }
}
