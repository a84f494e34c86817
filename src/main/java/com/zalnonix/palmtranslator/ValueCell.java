/*
 * Generic cell holding a current value, plus a Holder for start and end values.
 */
package com.zalnonix.palmtranslator;

public class ValueCell<T> {
    public final Holder<T> holder = new Holder<T>();
    public T _value = null;

    public ValueCell(T initValue) {
        _value = initValue;
    }

    /**
     * Stores start and end in the holder, overwriting earlier ones, and returns the current
     * _value.
     */
    public final T set(float mediaWidth, float mediaHeight,
                       T start, T end, float position, float duration, float progress) {
        holder._start = start;
        holder._end = end;
        return _value;
    }
}
