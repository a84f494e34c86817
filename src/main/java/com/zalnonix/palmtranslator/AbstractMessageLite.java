/*
 * Base type for lite messages whose builders parse input through an abstract mergeFromImpl, plus
 * an InputStream wrapper that caps how many bytes a reader may take from an underlying stream.
 * LimitedInputStream keeps one remaining counter. Every read and skip lowers it by the bytes
 * actually consumed, so once it reaches zero the wrapper reports end of stream even if the wrapped
 * stream holds more.
 */
package com.zalnonix.palmtranslator;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessageLite implements MessageLite {
    /**
     * Cached hash slot that starts at 0; nothing in the shown code writes to it.
     */
    public int memoizedHashCode = 0;

    public static abstract class AbstractBuilder<BuilderType extends AbstractBuilder> implements MessageLite.MessageLiteBuilder {
        /**
         * Subclasses do the actual parsing here; returning the concrete builder type lets callers
         * chain calls without casts.
         */
        public abstract BuilderType mergeFromImpl(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws IOException;

        @Override
        public MessageLite.MessageLiteBuilder mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws IOException {
            return mergeFromImpl(codedInput, extensionRegistry);
        }

        /** Input stream that reads at most {@code remaining} bytes from the wrapped stream. */
        public static final class LimitedInputStream extends FilterInputStream {
            public int remaining;

            public LimitedInputStream(InputStream inputStream, int size) {
                super(inputStream);
                this.remaining = size;
            }

            @Override
            public int available() throws IOException {
                // Never reports more than the cap allows, e.g. 100 buffered bytes with remaining
                // 10 gives 10.
                return Math.min(super.available(), this.remaining);
            }

            @Override
            public int read() throws IOException {
                // Once the cap is used up, end of stream is signalled without touching the wrapped
                // stream.
                if (this.remaining <= 0) {
                    return -1;
                }
                int result = super.read();
                // Only a real byte counts against the cap, not the -1 end-of-stream result.
                if (result >= 0) {
                    this.remaining--;
                }
                return result;
            }

            @Override
            public long skip(long n) throws IOException {
                // The request is clamped to the cap and the count actually skipped is subtracted,
                // so skipping 50 with remaining 20 skips at most 20 and leaves 0.
                long result = super.skip(Math.min(n, this.remaining));
                if (result >= 0) {
                    this.remaining = (int) (this.remaining - result);
                }
                return result;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (this.remaining <= 0) {
                    return -1;
                }
                // Clamping the length keeps one bulk read from crossing the cap, e.g. len 4096
                // with remaining 100 asks for only 100 bytes; a -1 result leaves the counter
                // unchanged.
                int result = super.read(b, off, Math.min(len, this.remaining));
                if (result >= 0) {
                    this.remaining -= result;
                }
                return result;
            }
        }
    }
}
