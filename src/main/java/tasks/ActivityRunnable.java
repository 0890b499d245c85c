/*
 * Delayed hand-over task; in the tests it fires after three seconds of main-looper time.
 */
package tasks;

import android.content.Intent;

import com.norbetro.english.englishquote.ActivitySplash;
import com.norbetro.english.englishquote.MainActivity;

/**
 * Posted by the splash: opens the home screen and ends the splash.
 */
public final class ActivityRunnable implements Runnable {
    public final ActivitySplash activity;
    public final int kind;

    public ActivityRunnable(ActivitySplash activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash keeps it off the back stack, so back from the home screen does not
        // return to it.
        activity.finish();
    }
}
