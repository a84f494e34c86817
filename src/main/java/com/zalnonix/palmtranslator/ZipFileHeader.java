/*
 * Zip central directory header entry. Equality requires the base entry to be equal and the
 * timestamp keys to match. The key comes from the extra time field when present and from
 * lastModified otherwise. hashCode combines headerName with that same key, and toString returns
 * headerName.
 */
package com.zalnonix.palmtranslator;

import java.util.Objects;

import net.lingala.zip4j.headers.HeaderSignature;

public class ZipFileHeader extends ZipEntryBase {
    public String fileName;
    public long lastModified;
    public int flags;
    public byte[] extraData;
    public int diskNumber;

    public ZipFileHeader() {
        // Every header built here is tagged with the central directory signature.
        this.signature = HeaderSignature.CENTRAL_DIRECTORY;
    }

    /**
     * Reads the argument, not this, so it can give another header's key. An extra time field with
     * timestamp 100 wins over lastModified 200.
     */
    public final long getTimeKey(ZipFileHeader header) {
        return header.extraTimeField != null ? header.extraTimeField.timestamp : header.lastModified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && ZipFileHeader.class == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                ZipFileHeader other = (ZipFileHeader)o;
                return this.getTimeKey(this) == this.getTimeKey(other);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes headerName and the same time key compared in equals.
        return Objects.hash(new Object[]{this.headerName, this.getTimeKey(this)});
    }

    @Override
    public String toString() {
        return this.headerName;
    }
}
