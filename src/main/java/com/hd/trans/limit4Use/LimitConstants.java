package com.hd.trans.limit4Use;

/** The function codes whose use the host limits (Config.LimitRule sets a rule for each). */
public final class LimitConstants {
    private static final int[] CLICK_CODES = {1027, 1033};

    private LimitConstants() {
    }

    public static int[] getClickCode() {
        // Returns a copy, so callers cannot change the stored codes.
        return CLICK_CODES.clone();
    }
}
