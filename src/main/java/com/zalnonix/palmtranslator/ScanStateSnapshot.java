/*
 * Plain field holder for a scan; lastUpdateMillis starts at -1 and every other field at zero.
 */
package com.zalnonix.palmtranslator;

public class ScanStateSnapshot extends ScanStateBase {
  public long startTimeMillis;

  public long endTimeMillis;

  public long elapsedMillis;

  public int width;

  public int height;

  public long totalBytes;

  public int rotation;

  public int pageCount;

  public long lastUpdateMillis = -1;
}
