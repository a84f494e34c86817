/*
 * Wraps another okio Sink so that each write, flush and close runs inside an AsyncTimeout window.
 * Every delegated call is bracketed by enter() and exit(). If exit() reports that the deadline
 * passed, an IOException from the delegate is wrapped as a timeout exception, and a call that
 * returned normally still fails with a timeout exception. Checked exceptions escape through
 * sneakyThrow, because the overriding methods declare none.
 */
package com.zalnonix.palmtranslator;

import okhttp3.internal.Util;
import okio.AsyncTimeout;
import okio.Buffer;
import okio.Segment;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class AsyncTimeoutSink implements Sink {
    public final Sink delegate;
    public final AsyncTimeout asyncTimeout;

    public AsyncTimeoutSink(AsyncTimeout asyncTimeout, Sink sink) {
        this.asyncTimeout = asyncTimeout;
        this.delegate = sink;
    }

    @Override
    public void write(@NotNull Buffer buffer2, long j) {
        try {
            NullChecks.checkNotNull(buffer2, "source");
            // Rejects a byte count j outside 0 to buffer2.size(), so the loop never asks for more
            // bytes than are buffered.
            Util.checkOffsetAndCount(buffer2.size(), 0, j);
            // Writes in chunks so that each delegate write gets its own timeout window; the loop
            // returns once j reaches 0.
            while (true) {
                long j2 = 0;
                if (j > 0) {
                    Segment segment = buffer2.head;
                    NullChecks.checkSegment(segment);
                    while (true) {
                        // Summing stops once at least 65536 bytes are gathered; whole segments are
                        // added, so a chunk can pass 65536 by up to one segment.
                        if (j2 >= 65536) {
                            break;
                        }
                        j2 += (long) (segment.limit - segment.pos);
                        // Example: j = 100 with an 8192-byte head segment gives j2 = 8192 >= 100,
                        // so j2 is clamped to 100 and one write sends everything.
                        if (j2 >= j) {
                            j2 = j;
                            break;
                        }
                        segment = segment.next;
                        NullChecks.checkSegment(segment);
                    }
                    AsyncTimeout timeout = this.asyncTimeout;
                    timeout.enter();
                    try {
                        try {
                            this.delegate.write(buffer2, j2);
                        } catch (IOException e) {
                            // When the deadline passed, the IOException becomes the cause of a
                            // timeout exception; otherwise it is rethrown unchanged.
                            throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        // Other failures also exit the timeout before propagating, so the timeout
                        // is not left pending.
                        timeout.exit();
                        throw th;
                    }
                    // A write that completed but ran past the deadline still fails, with a timeout
                    // exception that has no cause.
                    if (timeout.exit()) {
                        throw timeout.access$newTimeoutException(null);
                    }
                    // Only the j2 bytes just written are subtracted; the delegate consumed them
                    // from buffer2, so the next pass starts at the new head segment.
                    j -= j2;
                } else {
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void flush() {
        try {
            AsyncTimeout timeout = this.asyncTimeout;
            timeout.enter();
            try {
                try {
                    this.delegate.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timeout.exit();
                throw th;
            }
            if (timeout.exit()) {
                throw timeout.access$newTimeoutException(null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void close() {
        try {
            AsyncTimeout timeout = this.asyncTimeout;
            timeout.enter();
            try {
                try {
                    this.delegate.close();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timeout.exit();
                throw th;
            }
            if (timeout.exit()) {
                throw timeout.access$newTimeoutException(null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Timeout timeout() {
        return this.asyncTimeout;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = MismatchMessageBuilder.newBuilderFrom("AsyncTimeout.sink(");
        sb.append(this.delegate);
        sb.append(')');
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and no value is
        // ever returned.
        throw (T) thrown;
    }
}
