package com.zalnonix.palmtranslator;

import java.io.IOException;

/**
 * Writes an Iterable by passing each of its elements, in iteration order, to the wrapped adapter.
 */
public class IterableWriter extends JsonTypeAdapter {
    public final JsonTypeAdapter delegate;

    public IterableWriter(JsonTypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter2 writer, Object object) throws IOException {
        Iterable iterable = (Iterable) object;
        // A null object writes nothing, and an empty iterable also writes nothing.
        if (iterable != null) {
            for (Object item : iterable) {
                delegate.write(writer, item);
            }
        }
    }
}
