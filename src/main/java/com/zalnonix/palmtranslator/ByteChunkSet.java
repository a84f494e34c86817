/*
 * Holds one set of byte chunks: a fixed byte order, a raw byte buffer, a list of chunk byte
 * arrays, chunk table entries and five frame slots. Equality compares contents rather than
 * references, so two sets built separately from the same bytes compare equal.
 */
package com.zalnonix.palmtranslator;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ByteChunkSet {

    public final ByteOrder byteOrder;
    public List<ChunkTable.ChunkInfo> chunkinfos;
    public byte[] rawData;
    /**
     * Five slots, matching the 0..4 range that equals walks through slot().
     */
    public final FrameSlot[] slots = new FrameSlot[5];
    public ArrayList<byte[]> chunks = new ArrayList<>();

    public ByteChunkSet(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof ByteChunkSet) {
            ByteChunkSet byteChunkSet = (ByteChunkSet) obj;
            // ByteOrder values are shared constants, so comparing them with != is enough; rawData
            // and each chunk are compared by content, and chunkinfos takes no part in equality.
            if (byteChunkSet.byteOrder != this.byteOrder || byteChunkSet.chunks.size() != this.chunks.size() || !Arrays.equals(byteChunkSet.rawData, this.rawData)) {
                return false;
            }
            for (int i = 0; i < this.chunks.size(); i++) {
                if (!Arrays.equals(byteChunkSet.chunks.get(i), this.chunks.get(i))) {
                    return false;
                }
            }
            for (int i2 = 0; i2 < 5; i2++) {
                FrameSlot slot = slot(i2);
                FrameSlot slot2 = byteChunkSet.slot(i2);
                if (slot2 != slot && slot2 != null && !slot2.equals(slot)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null instead of throwing when FrameSlots.isValidIndex rejects the index.
     */
    public FrameSlot slot(int i) {
        if (FrameSlots.isValidIndex(i)) {
            return this.slots[i];
        }
        return null;
    }
}
