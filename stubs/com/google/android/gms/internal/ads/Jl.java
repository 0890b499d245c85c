package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): the adapter
 * initializer: each adapter's status, its listeners (l, o) and its event reporter (p).
 */
public final class Jl {
    /** One adapter's outcome. */
    public record Status(int latency, String description, boolean ready) {
    }

    public final Map<String, Status> statuses = new LinkedHashMap<>();
    public final AdapterLog l = new AdapterLog();
    public final AdapterLog o = new AdapterLog();
    public final Mr p = new Mr();

    public void d(String adapter, int latency, String description, boolean ready) {
        statuses.put(adapter, new Status(latency, description, ready));
    }
}
