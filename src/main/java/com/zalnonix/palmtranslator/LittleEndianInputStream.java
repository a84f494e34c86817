/*
 * Filter stream that counts bytes taken from the wrapped stream and decodes short, unsigned byte
 * and unsigned int values. Every read and skip adds its count to bytesRead and ignores -1
 * end-of-stream results, so the count tracks the position in the stream. The typed readers fill an
 * 8-byte scratch array with readFully, rewind a ByteBuffer view of it and decode from index 0.
 */
package com.zalnonix.palmtranslator;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class LittleEndianInputStream extends FilterInputStream {
    public final byte[] buffer;
    public final ByteBuffer byteBuffer;
    public int bytesRead;
    public int markCount;

    public LittleEndianInputStream(InputStream stream) {
        super(stream);
        this.buffer = new byte[8];
        // The wrapped buffer keeps ByteBuffer's default big-endian order, which every typed reader
        // below decodes with.
        this.byteBuffer = ByteBuffer.wrap(this.buffer);
        this.bytesRead = 0;
        this.markCount = 0;
    }

    @Override
    public int read() throws IOException {
        int value = this.in.read();
        // A -1 end-of-stream result adds nothing to the count.
        this.bytesRead += value < 0 ? 0 : 1;
        return value;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        int count = this.in.read(bytes);
        this.bytesRead += count < 0 ? 0 : count;
        return count;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        int count = this.in.read(bytes, offset, length);
        this.bytesRead += count < 0 ? 0 : count;
        return count;
    }

    /**
     * Makes one read call. A short read, such as 3 of 4 bytes, throws EOFException even if more
     * data would arrive later.
     */
    public void readFully(byte[] bytes, int offset, int length) throws IOException {
        int count = this.read(bytes, offset, length);
        if (count != length) {
            throw new EOFException();
        }
    }

    @Override
    public long skip(long count) throws IOException {
        long skipped = this.in.skip(count);
        // The sum is narrowed to int, so totals beyond Integer.MAX_VALUE wrap around.
        this.bytesRead = (int)((long)this.bytesRead + skipped);
        return skipped;
    }

    public short readShort() throws IOException {
        this.readFully(this.buffer, 0, 2);
        ((Buffer) this.byteBuffer).rewind();
        // Big-endian, so bytes 0x01 0x02 give 258.
        return this.byteBuffer.getShort();
    }

    public int readUnsignedByte() throws IOException {
        this.readFully(this.buffer, 0, 1);
        ((Buffer) this.byteBuffer).rewind();
        // Masking with 255 turns byte 0xFF from -1 into 255.
        return this.byteBuffer.get() & 255;
    }

    public long readUnsignedInt() throws IOException {
        this.readFully(this.buffer, 0, 4);
        ((Buffer) this.byteBuffer).rewind();
        // Masking keeps the low 32 bits, so bytes FF FF FF FF read as 4294967295 rather than -1.
        return (long)this.byteBuffer.getInt() & 4294967295L;
    }
}
