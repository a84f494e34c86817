/*
 * An interface with a single no-argument dispose method that implementers define.
 */
package com.zalnonix.palmtranslator;

public interface Releasable {
    void dispose();
}
