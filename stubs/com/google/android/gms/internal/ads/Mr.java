package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): the event
 * reporter, keeping the events it reported.
 */
public final class Mr {
    public final List<Map<String, String>> reported = new ArrayList<>();

    public void b(Map<String, String> event) {
        reported.add(event);
    }
}
