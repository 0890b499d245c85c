package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdRequest;

/**
 * Stand-in for the Mobile Ads banner view (ad services are not rebuilt here): an empty frame that
 * keeps the last request it was asked to load.
 */
public final class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Unlike the SDK's loadAd, this stub never calls back an ad listener.
        this.request = request;
    }
}
