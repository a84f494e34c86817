/*
 * Declares abstract reads of a block at a position, of a chunk of a given size and of a slice at a
 * position, beside public state fields.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;

public abstract class BinaryReader {
    public long offset;
    public int count;
    public int flags;
    public long length;
    public int mode;
    public boolean closed;
    public abstract PositionedBlock readAt(long position) throws IOException;
    public abstract DataChunk readChunk(int size) throws IOException;
    public abstract DataSlice slice(long position, int size) throws IOException;
}
