/*
 * Wraps a byte array and encodes it as Base64 text.
 */
package com.zalnonix.palmtranslator;

import android.util.Base64;

import java.security.SecureRandom;

public class ByteEncoder {
   public final byte[] data;

   public ByteEncoder(byte[] data) {
      this.data = data;
   }

   public final String toBase64() {
      byte[] bytes = this.data;
      SecureRandom random = SecureRandomHolder.random;
      // Flags 3 combine Base64.NO_PADDING and Base64.NO_WRAP, so the output has no trailing '='
      // and no line breaks.
      return Base64.encodeToString(bytes, 3);
   }
}
