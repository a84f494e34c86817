package com.zalnonix.palmtranslator;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Constants used by the IO subsystem.
 */
public final class IoConstants {

  /**
   * The system-dependent filename separator.
   */
  public static final String SEPARATOR = File.separator;

  /**
   * The UTF8 character set.
   */
  public static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * The character set to use by default.
   */
  public static final Charset DEFAULT_CHARSET = UTF8;

}
