/*
 * Callback with one no-argument method, doNext, for the next step.
 */
package com.hd.trans.utils;

public interface PermissionCallback {
    void doNext();
}
