/*
 * Base input stream that forwards reads and close to a SourceInputStream, whose source can be
 * replaced through setSource. Each read overload funnels into the three-argument read, which
 * subclasses may override to change behaviour for all of them.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public abstract class DelegatingInputStream extends InputStream {

  public SourceInputStream delegate;
  public byte[] singleByte = new byte[1];

  public DelegatingInputStream(SourceInputStream input) {
    delegate = input;
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }

  @Override
  public int read() throws IOException {
    int n = read(singleByte);
    if (n == -1) {
      return -1;
    }
    // Masking with 0xFF turns a signed byte such as -1 into 255, so real data is never confused
    // with the -1 end-of-stream marker.
    return singleByte[0] & 0xFF;
  }

  public void pushBack(PushbackInputStream in) throws IOException {
  }

  public void setSource(InputStream in) throws IOException {
    delegate.setSource(in);
  }

  @Override
  public int read(byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  @Override
  public int read(byte[] b, int offset, int len) throws IOException {
    return delegate.read(b, offset, len);
  }
}
