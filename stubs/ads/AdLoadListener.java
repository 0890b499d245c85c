package ads;

import adcore.LoadError;

/**
 * Stand-in for the Mobile Ads load callback (ad services are not rebuilt here).
 */
public abstract class AdLoadListener {
    public abstract void onLoadFailed(LoadError error);

    public abstract void onLoaded(Object ad);
}
