/*
 * Contract for a floating window that can be shown, dismissed and released.
 */
package com.zalnonix.palmtranslator;

public interface FloatWindow2 {
    void show();

    void dismiss();

    void release();
}
