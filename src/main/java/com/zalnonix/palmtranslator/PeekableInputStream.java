package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.io.InputStream;

public interface PeekableInputStream {
   int available() throws IOException;

   void close() throws IOException;

   int getPosition();

   InputStream openStream() throws IOException;

   byte peek() throws IOException;

   int read(byte[] buffer, int offset, int length) throws IOException;

   void reset() throws IOException;

   long skip(long count) throws IOException;
}
