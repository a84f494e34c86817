/*
 * Mutable holder for one byte array, which stays null until it is assigned.
 */
package com.zalnonix.palmtranslator;

public final class ByteHolder {
   public byte[] bytes;
}
