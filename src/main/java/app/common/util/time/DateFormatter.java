package app.common.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    /**
     * A new SimpleDateFormat is made on each call because instances are not thread-safe. It
     * formats the day only, in the default time zone.
     */
    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    private static long lastClickTime;

    /** True for a click within 500 ms of the last one that was let through. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return true;
        }
        // Only a click that is let through moves the window, so clicks every 400 ms stay refused
        // after the first.
        lastClickTime = now;
        return false;
    }
}
