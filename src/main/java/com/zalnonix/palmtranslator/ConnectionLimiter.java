package com.zalnonix.palmtranslator;

/** The most files the video cache keeps at once. */
public final class ConnectionLimiter {
    public final int maxCount;

    public ConnectionLimiter(int maxCount) {
        // Kept as given; no range check is made.
        this.maxCount = maxCount;
    }
}
