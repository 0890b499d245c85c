package com.google.android.gms.internal.ads;

import java.time.Clock;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): the SDK's
 * services; q_2.B is the shared instance and j its clock.
 */
public final class U0 {
    public final Clock j = Clock.systemUTC();

    /** Holds the shared instance. */
    public static final class q_2 {
        public static final U0 B = new U0();

        private q_2() {
        }
    }
}
