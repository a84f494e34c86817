package com.zalnonix.palmtranslator;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Presents an object array as an Iterable, and each iterator call builds a new iterator over the
 * same array through CoroutineResultUtils.
 */
public final class ObjectArrayIterable implements Iterable, MappedMarker {

    public final Object[] items;

    public ObjectArrayIterable(Object[] items) {
        this.items = items;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        return CoroutineResultUtils.arrayIterator(items);
    }

}
