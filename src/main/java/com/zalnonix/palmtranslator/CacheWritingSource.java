/*
 * Wraps a source so that every chunk read from it is also copied into a cache sink, which is
 * closed when the source reaches end of stream. If a read fails, or the source is closed before
 * being drained, the CacheRequest is aborted instead. The shared closed flag makes sure only one
 * of these outcomes ever happens.
 */
package com.zalnonix.palmtranslator;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class CacheWritingSource implements Source {
  public final BufferedSource source;
  public final CacheRequest exchange;
  public final BufferedSink cacheRequest;
  public boolean closed;

  public CacheWritingSource(final BufferedSource source, final CacheRequest exchange, final BufferedSink cacheRequest) {
    this.source = source;
    this.exchange = exchange;
    this.cacheRequest = cacheRequest;
  }

  @Override
  public void close() throws IOException {
    // Abort when the remaining data cannot be discarded within 100 ms.
    if (!closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
      closed = true;
      exchange.abort();
    }
    // The wrapped source is closed whatever happened to the cache write.
    source.close();
  }

  @Override
  public long read(@NotNull final Buffer sink, long byteCount) throws IOException {
    NullChecks.checkNotNull(sink, "sink");
    long bytesRead;
    try {
      bytesRead = source.read(sink, byteCount);
    } catch (IOException e) {
      if (!closed) {
        closed = true;
        exchange.abort();
      }
      throw e;
    }
    if (bytesRead == -1L) {
      if (!closed) {
        closed = true;
        cacheRequest.close(); // The cache response is complete!
      }
      return -1L;
    }

    // The new bytes sit at the end of sink, so they start at size minus bytesRead. For example,
    // 100 bytes already present plus 20 read gives a size of 120, so the copy starts at offset 100
    // and takes 20 bytes.
    sink.copyTo(cacheRequest.getBuffer(), sink.size() - bytesRead, bytesRead);
    // Pushes finished segments through to the cache as the read happens, rather than holding them
    // until close.
    cacheRequest.emitCompleteSegments();
    return bytesRead;
  }

  @Override
  @NotNull
  public Timeout timeout() {
    return source.timeout();
  }
}
