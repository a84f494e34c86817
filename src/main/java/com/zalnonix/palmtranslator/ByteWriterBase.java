/*
 * Holds a ByteBuffer and exposes its backing array, its current position and relative position
 * moves; the constructor requests a 10KB size through allocate.
 */
package com.zalnonix.palmtranslator;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteWriterBase {
    public ByteBuffer buffer;

    public ByteWriterBase() {
        allocate(0x2800  /* 10KB */);
    }

    public byte[] getArray() {
        return buffer.array();
    }

    /**
     * Moves the position relative to where it is now, so a negative delta steps backwards.
     */
    public void skip(int delta) {
        ((Buffer) buffer).position(getPosition() + delta);
    }

    public int getPosition() {
        return buffer.position();
    }

    public void allocate(int size) {
        throw null;
    }
}
