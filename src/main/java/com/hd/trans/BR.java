/*
 * Integer ids for the variable names that data binding expressions use; _all is 0 and the others
 * run from 1 to 9.
 */
package com.hd.trans;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int clicks = 2;

  public static final int data = 3;

  public static final int forever = 4;

  public static final int homeMenus = 5;

  public static final int onClick = 6;

  public static final int record = 7;

  public static final int season = 8;

  public static final int title = 9;
}
