package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): one seek point,
 * a time in microseconds (a) and a byte position (b).
 */
public final class d0_2 {
    public final long a;
    public final long b;

    public d0_2(long timeUs, long position) {
        this.a = timeUs;
        this.b = position;
    }
}
