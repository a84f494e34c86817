/*
 * Resolves the app's native ABI and maps it to one of two decoded constants. getAbi looks up the
 * package's ApplicationInfo through the application context, takes the last segment of its native
 * library directory via getNativeLibDirName, and falls back to Build.SUPPORTED_ABIS[0] when that
 * lookup throws.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AbiHelper {
  public static final String supportedAbi = StringDecoder.decode(
      new byte[]{},
      new byte[]{});
  public static final String unknownAbi = StringDecoder.decode(
      new byte[]{},
      new byte[]{});

  // Decoded once at class load; the results are not kept.
  static {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{},
        new byte[]{});
    StringDecoder.decode(new byte[]{},
        new byte[]{});
  }

  public static String getNativeLibDirName(ApplicationInfo app) {
    String splitedDir = StringDecoder.decode(new byte[]{}, new byte[]{});
    String[] arr = app.nativeLibraryDir.split(splitedDir);
    return arr[arr.length - 1];
  }
  public static String getAbi() {
    Context context = PalmTranslatorApp.appContext;
    if (context != null) {
      String packageName = StringDecoder.decode(new byte[]{},
          new byte[]{});

      String abi = null;
      try {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName,
            PackageManager.GET_META_DATA);
        abi = getNativeLibDirName(info);
      } catch (Exception e) {
        e.printStackTrace();
      }

      if (abi == null) {
        abi = Build.SUPPORTED_ABIS[0];
      }
      // Four accepted names, supportedAbi among them, all map to supportedAbi; any other value
      // gives unknownAbi.
      if (abi.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
          || abi.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
          || abi.equals(supportedAbi)
          || abi.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        return supportedAbi;
      }
      return unknownAbi;
    } else {
      // With no context, NullChecks.throwUninitializedProperty is given a decoded name, and throw
      // null ends the method with an exception even if that call returns.
      NullChecks.throwUninitializedProperty(StringDecoder.decode(new byte[]{},
          new byte[]{}));
      throw null;
    }
  }
}
