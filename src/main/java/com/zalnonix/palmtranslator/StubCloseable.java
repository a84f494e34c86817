/*
 * close always throws a NullPointerException, because throw null raises one.
 */
package com.zalnonix.palmtranslator;

import java.io.Closeable;

public class StubCloseable implements Closeable {
    @Override
    public void close() {
        throw null;
    }
}
