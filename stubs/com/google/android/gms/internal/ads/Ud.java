package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): a future that
 * b settles.
 */
public final class Ud<V> extends CompletableFuture<V> {
    public boolean b(V value) {
        return complete(value);
    }
}
