/*
 * Each pollDelay call decrements a shared static counter by one, never below zero, and returns 0.0
 * whatever prefix is passed.
 */
package com.zalnonix.palmtranslator;

public class PendingCounter {
    public static int pendingCount;

    public static float pollDelay(String prefix) {
        int i = pendingCount;
        if (i > 0) {
            pendingCount = i - 1;
        }
        return 0.0f;
    }
}
