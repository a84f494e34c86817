package com.zalnonix.palmtranslator;

// Stand-in for the app's string hiding: it applies no key and reveals no text. Empty input
// gives ""; other input gives a stable token spelled from the bytes as they stand, so that
// different hidden strings stay different.
public final class StringDecoder {

  private StringDecoder() {}

  public static String decode(byte[] data, byte[] key) {
    if (data.length == 0) {
      return "";
    }
    StringBuilder token = new StringBuilder("s");
    for (byte b : data) {
      // Masking with 15 after the shift keeps negative bytes in 0..15. Worked example: data {0x1A}
      // with key {0x02} gives "s1a_02".
      token.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
    }
    token.append('_');
    for (byte b : key) {
      token.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
    }
    return token.toString();
  }
}
