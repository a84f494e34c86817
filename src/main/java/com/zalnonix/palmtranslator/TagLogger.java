/*
 * Static wrappers around android.util.Log for error, warning, info and debug messages. A message
 * is written when the shared logLevel threshold allows its level, or otherwise when Log.isLoggable
 * enables that level for the tag. This means raising logLevel still lets a single tag be switched
 * on from the device. Every tag goes through tagFor before it reaches Log.
 */
package com.zalnonix.palmtranslator;

import android.os.Build;
import android.util.Log;

public final class TagLogger {
    /**
     * The lowest level written without a per-tag check. It defaults to DEBUG, so debug and all
     * higher levels print unless this value is raised.
     */
    public static int logLevel = Log.DEBUG;

    public static void logError(final String tag, final String message, final Throwable throwable) {
        // Example: with logLevel set to ASSERT, an error is written only if the tag is enabled for
        // ERROR.
        if (logLevel > Log.ERROR && !Log.isLoggable(tagFor(tag), Log.ERROR)) return;

        Log.e(tagFor(tag), message, throwable);
    }

    public static void logWarning(final String tag, final String message, final Throwable throwable) {
        if (logLevel > Log.WARN && !Log.isLoggable(tagFor(tag), Log.WARN)) return;

        Log.w(tagFor(tag), message, throwable);
    }

    public static boolean isLoggable(final String tag) {
        // Example: with logLevel set to INFO, debug output appears only when isLoggable reports
        // DEBUG for the tag.
        return (logLevel <= Log.DEBUG) || Log.isLoggable(tagFor(tag), Log.DEBUG);
    }

    public static void logDebug(final String tag, final String message, final Throwable throwable) {
        if (!isLoggable(tag)) {
            return;
        }

        Log.d(tagFor(tag), message, throwable);
    }

    public static void logInfo(final String tag, final String message) {
        if (logLevel > Log.INFO && !Log.isLoggable(tagFor(tag), Log.INFO)) return;

        // Passes a null throwable, so only the message is written.
        Log.i(tagFor(tag), message, null);
    }

    // Before API 24 log tags are limited to 23 characters
    public static String tagFor(final String tag) {
        String formatTag = tag;
        // Example: a 30-character tag on API 23 is cut to its first 23 characters; from API 24
        // onward it passes through whole.
        if (23 < formatTag.length() && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            formatTag = formatTag.substring(0, 23);
        }
        return formatTag;
    }
}
