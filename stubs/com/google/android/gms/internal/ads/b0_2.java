package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): the seek points
 * around a time: a at or before it, b after it (the same point when exact).
 */
public final class b0_2 {
    public final d0_2 a;
    public final d0_2 b;

    public b0_2(d0_2 first, d0_2 second) {
        this.a = first;
        this.b = second;
    }
}
