/*
 * Boxes each char from a subclass's nextChar into a Character for the raw Iterator contract, and
 * refuses remove.
 */
package com.zalnonix.palmtranslator;


import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public abstract class CharIterator
        implements Iterator, KMappedMarker {

    @Override
    public Object next() {
        return Character.valueOf(nextChar());
    }

    public abstract char nextChar();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }}
