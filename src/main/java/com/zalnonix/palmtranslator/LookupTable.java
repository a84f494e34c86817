/*
 * Holds a zero-filled 256-entry int table, plus length and position counters.
 */
package com.zalnonix.palmtranslator;

public class LookupTable
{
  public int[] table = new int[256];

  public int length;

  public int position;

  public LookupTable(Decoder decoder) {}
}
