/*
 * Holds static checks only and is never instantiated.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norbetro.english.englishquote.ActivityDisplay;

/**
 * Checks made before a page move.
 */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    /**
     * Whether the device has a connected network.
     */
    public static boolean isConnected(ActivityDisplay activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null means there is no active network; the check returns false for it instead of
        // throwing, and the pager tests rely on this to block page moves.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
