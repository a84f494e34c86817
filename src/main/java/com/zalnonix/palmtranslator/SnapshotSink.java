/*
 * Wraps a cache source so that closing it releases its hold on a DiskLruCache entry. The entry is
 * removed when it is marked zombie and no other source holds it.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;

public final class SnapshotSink extends DelegatingSource {
    public final DiskLruCache.Entry snapshot;
    public final ByteStreamSource sink;
    public boolean closed;

    public SnapshotSink(DiskLruCache.Entry entry, ByteStreamSource source, ByteStreamSource delegate) {
        super(delegate);
        this.snapshot = entry;
        this.sink = source;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // The closed flag makes repeated close calls decrement the entry's count only once.
        if (!this.closed) {
            this.closed = true;
            // The count and the zombie flag are shared with the cache, so they are changed under
            // its lock.
            synchronized (this.snapshot.this$0) {
                DiskLruCache.Entry entry = this.snapshot;
                // A stale entry is removed once its last open source is closed
                if (--entry.lockingSourceCount == 0 && entry.zombie) {
                    entry.this$0.removeEntry(entry);
                }
            }
        }
    }
}
