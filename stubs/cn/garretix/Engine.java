// Stand-in for the AR engine's entry point (device SDK with native code, not served): the engine is never available.
package cn.garretix;

import android.app.Activity;

public class Engine {
    public static boolean initialize(Activity activity, String key) {
        return false;
    }

    public static String errorMessage() {
        return "AR engine not available on this device";
    }
}
