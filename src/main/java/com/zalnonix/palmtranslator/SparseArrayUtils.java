package com.zalnonix.palmtranslator;

/** Array helpers of LongSparseArray: shared empty arrays, growth size and binary search. */
public final class SparseArrayUtils {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private SparseArrayUtils() {
    }

    /** The capacity to allocate for at least need longs. */
    public static int idealLongArraySize(int need) {
        int bytes = need * 8;
        for (int i = 4; i < 32; i++) {
            // Worked example: need 3 is 24 bytes. 16-12 and 32-12 are too small, but 64-12=52
            // fits, giving 6 longs. If no step fits, need comes back as is.
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 8;
    }

    /** The index of value in the first size sorted keys, or the bitwise complement of its insertion point. */
    public static int binarySearch(long[] keys, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even when lo+hi overflows.
            int mid = (lo + hi) >>> 1;
            long midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // A miss is negative. For keys {10,20,30} and value 25 the result is ~2 = -3; size 0 gives
        // -1.
        return ~lo;
    }
}
