/*
 * Wraps another PeekableInputStream and forwards each call to it, with no buffering or state of
 * its own. The delegate field is public and not final, so after it is replaced every later call
 * goes to the new stream. openStream is the one method that does more than forward: it resets the
 * delegate before opening.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.io.InputStream;

public class DelegatingPeekableInputStream implements PeekableInputStream {

    public PeekableInputStream delegate;

    public DelegatingPeekableInputStream(PeekableInputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getPosition() {
        return delegate.getPosition();
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public byte peek() throws IOException {
        return delegate.peek();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return delegate.read(b, off, len);
    }

    @Override
    public void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    @Override
    public InputStream openStream() throws IOException {
        // Resetting first makes the returned stream start from the delegate's reset position, not
        // from wherever earlier reads, peeks or skips left it.
        delegate.reset();
        return delegate.openStream();
    }
}
