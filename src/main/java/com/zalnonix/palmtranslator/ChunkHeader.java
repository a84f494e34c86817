/*
 * Reads one chunk header at a computed position through the DataReader. It reads a type word at
 * the chunk start and three 64-bit fields at byte offsets 8, 16 and 40.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkHeader extends ChunkEntry {
    public ChunkHeader(DataReader dataReader, BinaryReader box, long chunkNum) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // box.closed chooses big-endian, and otherwise little-endian, for every field read through
        // this buffer.
        if(box.closed){
            buffer.order(ByteOrder.BIG_ENDIAN);
        }else {
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        // Example: with offset 100, flags 64 and chunkNum 2, the chunk starts at 228.
        long chunkStartOffset = box.offset + chunkNum * box.flags;
        type = dataReader.readWord(buffer, chunkStartOffset);
        dataReader.readInto(buffer, chunkStartOffset + 8, 8);
        boxSize = buffer.getLong();
        dataReader.readInto(buffer, chunkStartOffset + 16, 8);
        extendedSize = buffer.getLong();
        dataReader.readInto(buffer, chunkStartOffset + 40, 8);
        dataSize = buffer.getLong();
    }
}
