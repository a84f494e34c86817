/*
 * Adapts a blocking InputStream to StreamSource by reading straight into the tail segment of a
 * SegmentBuffer. Each read checks the timeout, fills at most the free room of one 8192-byte
 * segment, then advances that segment's limit and the buffer's size by the bytes read. End of
 * stream returns -1. Closing closes the wrapped stream.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class InputStreamSource implements StreamSource {
   public final InputStream input;
   public final IoTimeout timeout;

   public InputStreamSource(@NotNull InputStream input, @NotNull IoTimeout timeout) {
      NullChecks.checkNotNull(input, "input");
      NullChecks.checkNotNull(timeout, "timeout");
      this.input = input;
      this.timeout = timeout;
   }

   @Override
   public long read(@NotNull SegmentBuffer sink, long byteCount) throws IOException {
      NullChecks.checkNotNull(sink, "sink");
      // Zero is handled before the negative check, so a request for 0 bytes touches neither the
      // stream nor the timeout.
      if (byteCount == 0L) {
         return 0L;
      }

      if (!(byteCount >= 0L)) {
         String message = MismatchMessageBuilder.concat("byteCount < 0: ", byteCount);
         throw new IllegalArgumentException(message.toString());
      }

      try {
         this.timeout.throwIfReached();
         BufferSegment tail = sink.writableSegment(1);
         // Capped by the room left in the tail. With limit 8000 and byteCount 1000, only 192 bytes
         // are requested.
         int maxToCopy = (int)Math.min(byteCount, (long)(8192 - tail.limit));
         int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
         if (bytesRead == -1) {
            // At end of stream, a tail segment that holds no unread bytes is unlinked from the
            // buffer and recycled, so no empty segment stays behind.
            if (tail.pos == tail.limit) {
               sink.head = tail.pop();
               SegmentRecycler.recycle(tail);
            }

            return -1L;
         }

         tail.limit += bytesRead;
         long size = sink.size;
         long readCount = (long)bytesRead;
         sink.size = size + readCount;
         return readCount;
      } catch (AssertionError e) {
         // An AssertionError that passes this check is rethrown as an IOException. Any other
         // AssertionError propagates unchanged.
         if (CoroutineLauncher.isAndroidGetsocknameError(e)) {
            throw new IOException(e);
         }

         throw e;
      }
   }

   @Override
   @NotNull
   public IoTimeout timeout() {
      return this.timeout;
   }

   @Override
   public void close() throws IOException {
      this.input.close();
   }

   @Override
   @NotNull
   public String toString() {
      return MismatchMessageBuilder.newBuilderFrom("source(").append(this.input).append(')').toString();
   }
}
