package com.hd.rectificationlib.util;

/** Click helpers of the user-data screens. */
public class ProjectUtil {
    private static long lastClickTime;

    /** False for a click that follows the last one within half a second. */
    public static synchronized boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return false;
        }
        // The last click time is static, so a click on one view blocks a click on any other within
        // 500 ms.
        lastClickTime = now;
        return true;
    }
}
