/*
 * Holds an element array that starts with 16 slots, a count of used slots and a modification
 * counter.
 */
package com.zalnonix.palmtranslator;

public class ElementBuffer<T> {
    public Object[] elements;
    public int size;
    public int modCount;

    public ElementBuffer() {
        elements = new Object[16];
    }

}
