package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of the Mobile Ads SDK (ad services are not rebuilt here): a holder whose
 * c is the DispatchTarget that a DispatchTask hands its code and payload to, set by its owner.
 */
public final class k_2 {
    public Object c;
}
