/*
 * Declares release and reset hooks; no calling order is defined here.
 */
package com.zalnonix.palmtranslator;

public interface Resettable {
    void release();

    void reset();
}
