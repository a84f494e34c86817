/*
 * Adapts an int-producing iterator to the read-only Java Iterator: subclasses supply nextInt and
 * hasNext, next boxes the int, and remove always throws.
 */
package com.zalnonix.palmtranslator;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class PrimitiveIntIterator implements Iterator, KMappedMarker {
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
