package interstitial;

import android.app.Activity;
import android.content.Context;

import adcore.LoadError;
import ads.AdLoadListener;
import ads.AdRequest;

/**
 * Stand-in for the Mobile Ads interstitial (ad services are not rebuilt here): with no network, a
 * load for a non-empty ad unit id succeeds at once and an empty one fails; show records the
 * screen it was shown on.
 */
public final class AdManager {
    public final String adUnitId;
    public Activity shownOn;

    public AdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        // Unlike the SDK, both outcomes reach the listener before load returns.
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onLoadFailed(new LoadError(1, "Invalid ad unit id"));
        } else {
            listener.onLoaded(new AdManager(adUnitId));
        }
    }

    public void show(Activity activity) {
        shownOn = activity;
    }
}
