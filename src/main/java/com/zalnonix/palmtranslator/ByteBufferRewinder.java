/*
 * Lets a ByteBuffer be read again from its start. The factory wraps each ByteBuffer it is given in
 * a ByteBufferRewinder, whose rewindAndGet resets the position and returns that same buffer, while
 * cleanup releases nothing.
 */
package com.zalnonix.palmtranslator;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  // Rewinds the buffer so it is read again from the start
  @Override
  public Object rewindAndGet() throws IOException {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  public static class ByteBufferFactory implements DataRewinder.Factory {
    @Override
    public DataRewinder build(Object data) {
      // Any data that is not a ByteBuffer makes this cast throw ClassCastException.
      ByteBuffer buffer = (ByteBuffer) data;
      return new ByteBufferRewinder(buffer);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
