package com.zalnonix.palmtranslator;

/** Completes a pending result once: with a value or with an error. */
public interface ResultCallback {
    /** @return false when the result was already completed */
    boolean onResult(Object value);

    /** @return false when the result was already completed */
    boolean onError(Throwable error);
}
