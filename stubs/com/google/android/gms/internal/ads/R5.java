package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): parcel checks.
 */
public final class R5 {
    private R5() {
    }

    /** Throws when the call left data unread. */
    public static void b(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
