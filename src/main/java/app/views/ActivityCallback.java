/*
 * Receives the result of an ad load and stores it in, or clears it from, one screen's ad field.
 * The kind given at construction picks the field: 0 is ActivityFav.interstitialAd, 1 is
 * ActivityStatus.adManager, and any other value is ActivityToday.adManager. host must be an
 * instance of the class that kind selects, or each callback throws ClassCastException.
 */
package app.views;

import com.norbetro.english.englishquote.ActivityFav;
import com.norbetro.english.englishquote.ActivityStatus;
import com.norbetro.english.englishquote.ActivityToday;

import adcore.LoadError;
import ads.AdLoadListener;
import interstitial.AdManager;
import base.BaseActivity;

public final class ActivityCallback extends AdLoadListener {
    public final BaseActivity host;
    public final int kind;

    /**
     * The type argument is stored as kind without a range check, so a value such as 5 takes the
     * default branch.
     */
    public ActivityCallback(BaseActivity host, int type) {
        this.kind = type;
        this.host = host;
    }

    @Override
    public void onLoadFailed(LoadError error) {
        // A failed load clears the screen's ad, so an ad from an earlier load does not stay stored.
        switch (kind) {
            case 0:
                ((ActivityFav) host).interstitialAd = null;
                break;
            case 1:
                ((ActivityStatus) host).adManager = null;
                break;
            // Any kind other than 0 or 1, including a negative one, ends up here.
            default:
                ((ActivityToday) host).adManager = null;
                break;
        }
    }

    @Override
    public void onLoaded(Object value) {
        switch (kind) {
            case 0: {
                // value must be an AdManager, or this throws ClassCastException.
                AdManager ad = (AdManager) value;
                ((ActivityFav) host).interstitialAd = ad;
                break;
            }
            case 1: {
                AdManager ad = (AdManager) value;
                ((ActivityStatus) host).adManager = ad;
                break;
            }
            default: {
                AdManager ad = (AdManager) value;
                ((ActivityToday) host).adManager = ad;
                break;
            }
        }
    }
}
