package app.views;

import com.norbetro.english.englishquote.ActivityFav;
import com.norbetro.english.englishquote.ActivityStatus;
import com.norbetro.english.englishquote.ActivityToday;

import adcore.LoadError;
import ads.AdLoadListener;
import ads.LoadedAd;
import compat.BaseActivity;

/**
 * Stores an ad load result on its host screen. kind picks the screen: 0 is ActivityFav, 1 is
 * ActivityStatus, any other value is ActivityToday.
 */
public final class ActivityCallback extends AdLoadListener {
    public final BaseActivity host;
    public final int kind;

    /**
     * host must be the screen that matches type, or both callbacks throw ClassCastException.
     */
    public ActivityCallback(BaseActivity host, int type) {
        this.kind = type;
        this.host = host;
    }

    @Override
    public void onLoadFailed(LoadError error) {
        // A failed load clears loadedAd, so an ad from an earlier load does not stay stored.
        switch (kind) {
            case 0:
                ((ActivityFav) host).loadedAd = null;
                break;
            case 1:
                ((ActivityStatus) host).loadedAd = null;
                break;
            default:
                ((ActivityToday) host).loadedAd = null;
                break;
        }
    }

    @Override
    public void onLoaded(Object value) {
        switch (kind) {
            case 0: {
                // value must be a LoadedAd, or this throws ClassCastException.
                LoadedAd ad = (LoadedAd) value;
                ((ActivityFav) host).loadedAd = ad;
                break;
            }
            case 1: {
                LoadedAd ad = (LoadedAd) value;
                ((ActivityStatus) host).loadedAd = ad;
                break;
            }
            default: {
                LoadedAd ad = (LoadedAd) value;
                ((ActivityToday) host).loadedAd = ad;
                break;
            }
        }
    }
}
