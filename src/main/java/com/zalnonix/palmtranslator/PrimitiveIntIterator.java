package com.zalnonix.palmtranslator;

import java.util.Iterator;

/**
 * next boxes nextInt's value; remove always throws.
 */
public abstract class PrimitiveIntIterator implements Iterator, ReadOnlyMarker {
    public abstract int nextInt();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        return nextInt();
    }
}
