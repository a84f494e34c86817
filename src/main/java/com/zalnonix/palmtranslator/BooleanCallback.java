/*
 * Callback that hands a single boolean result back to its caller.
 */
package com.zalnonix.palmtranslator;

public interface BooleanCallback {
    void onResult(boolean result);
}
