/*
 * Reports that a task either finished normally or failed with a throwable.
 */
package com.zalnonix.palmtranslator;

public interface CompletionCallback {
    void onComplete();
    void onError(Throwable throwable);
}
