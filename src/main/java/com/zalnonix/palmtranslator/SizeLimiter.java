package com.zalnonix.palmtranslator;

/** The most bytes the video cache keeps on disk. */
public final class SizeLimiter {
    public final long maxSize;

    public SizeLimiter(long maxSize) {
        // The value is taken as given; no range check is made here.
        this.maxSize = maxSize;
    }
}
