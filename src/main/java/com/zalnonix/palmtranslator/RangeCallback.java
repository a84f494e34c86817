/*
 * Callback receiving one data item together with a start and an end index.
 */
package com.zalnonix.palmtranslator;

public interface RangeCallback<T> {

    void onRange(T data, int startNoOverlap, int endNoOverlap);
}
