package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): small numeric
 * helpers.
 */
public final class Vp {
    private Vp() {
    }

    /**
     * Floor search in a sorted array: the first index holding value when inclusive, else the last
     * index below it; 0 when every entry is above it.
     */
    public static int k(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int below = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                below = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        if (inclusive && below + 1 < array.length && array[below + 1] == value) {
            return below + 1;
        }
        return Math.max(0, below);
    }

    /** Milliseconds to microseconds. */
    public static long t(long ms) {
        return ms * 1000;
    }

    /** Microseconds to milliseconds. */
    public static long w(long us) {
        return us / 1000;
    }
}
