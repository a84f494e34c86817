/*
 * A general callback with one method that takes and returns nothing.
 */
package com.hd.trans.common.interf;

public interface Callback {
    void onCallback();
}
