package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): one event's
 * fields, built up and then taken by m.
 */
public final class Ir {
    public final Map<String, String> fields = new LinkedHashMap<>();

    /** Records whether the event succeeded. */
    public void f(boolean success) {
        fields.put("success", String.valueOf(success));
    }

    /** Records the event's error. */
    public void C(String error) {
        fields.put("error", error);
    }

    public Map<String, String> m() {
        return new LinkedHashMap<>(fields);
    }
}
