package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): a seek map over a
 * stream: duration, time for a byte position, and seek points for a time.
 */
public interface o1_2 {
    /** Duration in microseconds. */
    long a();

    /** Time in microseconds at a position. */
    long b(long position);

    /** Seek points for a time in microseconds. */
    b0_2 c(long timeUs);

    /** Whether seeking is possible. */
    boolean h();

    /** Position where the data ends, or -1 when unknown. */
    long i();

    /** Average bitrate, or -2147483647 when unknown. */
    int j();
}
