package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK entry point (ad services are not rebuilt here): with no
 * network, initialization completes at once and calls the listener back.
 */
public final class MobileAds {
    /**
     * Called back when initialization is complete.
     */
    public interface InitializationListener {
        void launch();
    }

    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        // Unlike the SDK, which hands its listener an initialization status, this stub passes
        // none.
        listener.launch();
    }
}
