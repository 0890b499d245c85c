/*
 * Implements the Mobile Ads initialization listener with a launch method that depends on index: 0
 * reads ActivityFav.DEFAULT_FLAG, 1 reads ActivityStatus.DEFAULT_FLAG, and any other value reads
 * ActivityToday.DEFAULT_FLAG.
 */
package app.views;

import com.norbetro.english.englishquote.ActivityFav;
import com.norbetro.english.englishquote.ActivityStatus;
import com.norbetro.english.englishquote.ActivityToday;

import com.google.android.gms.ads.MobileAds;

public final class TabLauncher implements MobileAds.InitializationListener {
    public final int index;

    public TabLauncher(int index) {
        this.index = index;
    }

    // Each case only reads a static of the matching screen.
    @Override
    public void launch() {
        // Each value goes into a local that is then dropped, so launch returns nothing and sets no
        // field here.
        switch (index) {
            case 0: {
                int flag = ActivityFav.DEFAULT_FLAG;
                break;
            }
            case 1: {
                int flag = ActivityStatus.DEFAULT_FLAG;
                break;
            }
            default: {
                int flag = ActivityToday.DEFAULT_FLAG;
                break;
            }
        }
    }
}
