/*
 * Parses the chunk tagged acTL: readFields takes two ints from the reader in order and keeps only
 * the second, as count.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;

public class HeaderChunk extends BinaryChunk {
    public static final int chunkType = BinaryChunk.fourCcToInt("acTL");
    public int count;

    @Override
    public void readFields(DataReader reader) throws IOException {
        // The first value is read and discarded.
        reader.readInt();
        this.count = reader.readInt();
    }
}
