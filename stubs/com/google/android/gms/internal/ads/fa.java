package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): the adapter
 * initialization callback: c on success, v3 with the message on failure.
 */
public interface fa extends IInterface {
    void c();

    void v3(String error);
}
