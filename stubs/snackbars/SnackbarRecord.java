/*
 * Unlike material's record, this one has no paused flag.
 */
package snackbars;

import java.lang.ref.WeakReference;

/**
 * Stand-in for material's snackbar record: one queued bar and its duration.
 */
public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
