/*
 * Moves the display pager one page back in mode 0, or one page forward in any other mode, from the
 * position this listener was built for. Both directions need ActivityChecks.isConnected to return
 * true and stop at the ends of the list. Each accepted move advances the activity's
 * currentPosition counter, which wraps to 0 on reaching 10.
 */
package app.views;

import android.view.View;

import com.norbetro.english.englishquote.ActivityDisplay;

import util.ActivityChecks;

public final class PageNavListener implements View.OnClickListener {
    public final int mode;
    public final DisplayPagerAdapter adapter;
    public final int position;

    public PageNavListener(DisplayPagerAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DisplayPagerAdapter host = this.adapter;
        switch (mode) {
            case 0: {
                // Nothing happens unless the device has a connected network.
                boolean connected = ActivityChecks.isConnected(host.activity);
                if (connected) {
                    int pos = position;
                    // Page 0 has no previous page, so a tap there is ignored.
                    if (pos != 0) {
                        int newPos = pos - 1;
                        ActivityDisplay activity = host.activity;
                        // The counter stays in 0..9. For example, at 9 this step makes it 10 and
                        // the next line resets it to 0.
                        activity.currentPosition++;
                        if (activity.currentPosition == 10) {
                            activity.currentPosition = 0;
                        }
                        // The target comes from the stored position, not the pager's current item,
                        // so a listener built for page 4 always moves to page 3.
                        host.activity.viewPager.setCurrentItem(newPos);
                    }
                }
                return;
            }
            default: {
                boolean connected2 = ActivityChecks.isConnected(host.activity);
                if (connected2) {
                    int pos = position;
                    // The size is read at click time, so the last-page check uses the list as it
                    // is now.
                    int size = host.items.size();
                    // There is no move past the last page.
                    if (pos != size - 1) {
                        // For example, with 5 items the listener for page 3 moves to 4, and the
                        // one for page 4 does nothing.
                        int newPos2 = pos + 1;
                        ActivityDisplay activity2 = host.activity;
                        activity2.currentPosition++;
                        if (activity2.currentPosition == 10) {
                            activity2.currentPosition = 0;
                        }
                        host.activity.viewPager.setCurrentItem(newPos2);
                    }
                }
                return;
            }
        }
    }
}
