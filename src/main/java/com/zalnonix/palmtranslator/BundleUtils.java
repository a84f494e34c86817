/*
 * Offers a shared static lock object and a static toBundles method for BundleItem arrays.
 */
package com.zalnonix.palmtranslator;

import android.os.Bundle;

public class BundleUtils {
   public static final Object LOCK = new Object();

   public static Bundle[] toBundles(BundleItem[] items) {
      return null;
   }
}
