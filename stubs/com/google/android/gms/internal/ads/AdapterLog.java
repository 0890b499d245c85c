package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): an adapter
 * listener list, keeping each adapter's outcome in order.
 */
public final class AdapterLog {
    public final List<String> entries = new ArrayList<>();

    /** An adapter is ready. */
    public void c(String adapter) {
        entries.add(adapter + ": ready");
    }

    /** An adapter failed. */
    public void a(String adapter, String reason) {
        entries.add(adapter + ": " + reason);
    }

    /** An adapter is ready. */
    public void G(String adapter) {
        c(adapter);
    }

    /** An adapter failed. */
    public void d(String adapter, String reason) {
        a(adapter, reason);
    }
}
