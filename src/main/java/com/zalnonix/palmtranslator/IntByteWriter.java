/*
 * Writes 32-bit integers byte by byte into a reusable ByteBuffer, in either big- or little-endian
 * order. allocate must run before any write, because both write methods use the buffer directly.
 */
package com.zalnonix.palmtranslator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IntByteWriter extends ByteWriterBase {
    @Override
    public void allocate(int capacity) {
        // A new buffer is made only when there is none or the requested capacity is larger. A
        // smaller request reuses the existing buffer.
        if (this.buffer == null || capacity > this.buffer.capacity()) {
            this.buffer = ByteBuffer.allocate(capacity);
            this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        // clear resets the position to zero, so writes after each allocate start at the beginning.
        this.buffer.clear();
        this.buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public void writeIntBigEndian(int intValue) {
        // For example, 0x12345678 is written as 12 34 56 78. The shifts extract bytes explicitly,
        // so the buffer's own order setting does not affect the result.
        this.buffer.put((byte) ((intValue >> 24) & 255));
        this.buffer.put((byte) ((intValue >> 16) & 255));
        this.buffer.put((byte) ((intValue >> 8) & 255));
        this.buffer.put((byte) (intValue & 255));
    }

    public void writeIntLittleEndian(int intValue) {
        // The same value 0x12345678 is written here as 78 56 34 12.
        this.buffer.put((byte) (intValue & 255));
        this.buffer.put((byte) ((intValue >> 8) & 255));
        this.buffer.put((byte) ((intValue >> 16) & 255));
        this.buffer.put((byte) ((intValue >> 24) & 255));
    }
}
