package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import snackbars.SnackbarCallback;
import snackbars.SnackbarRecord;

/**
 * Stand-in for material's snackbar manager: one current bar (o_3), one next (p), and a timeout per
 * shown bar. Durations: -2 stays, -1 is short, 0 is long, anything else is milliseconds.
 */
public final class rd {
    /**
     * Unlike material's SnackbarManager, this stub has no show, pauseTimeout or restoreTimeout, so
     * no method here places a new record into o_3 or p.
     */
    private static rd instance;

    public final Object m = new Object();
    public final Handler n = new Handler(Looper.getMainLooper(), message -> {
        timedOut((SnackbarRecord) message.obj);
        return true;
    });
    public SnackbarRecord o_3;
    public SnackbarRecord p;

    public static rd b() {
        if (instance == null) {
            instance = new rd();
        }
        return instance;
    }

    /** Whether callback is the current bar's. */
    public boolean c(SnackbarCallback callback) {
        return o_3 != null && o_3.callback.get() == callback;
    }

    /** Schedules the record's timeout. */
    public void h(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == 0 ? 2750 : 1500;
        n.removeCallbacksAndMessages(record);
        n.sendMessageDelayed(Message.obtain(n, 0, record), millis);
    }

    /** Dismisses the record's bar with event; false when the bar is gone. */
    public boolean a(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        n.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the next bar, if any. */
    public void i() {
        if (p != null) {
            o_3 = p;
            p = null;
            SnackbarCallback callback = o_3.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                o_3 = null;
            }
        }
    }

    /** A bar's action or owner dismisses it. */
    public void dismiss(SnackbarCallback callback, int event) {
        synchronized (m) {
            if (c(callback)) {
                a(o_3, event);
            } else if (p != null && p.callback.get() == callback) {
                a(p, event);
            }
        }
    }

    /** A bar reports it is on screen: its timeout starts. */
    public void shown(SnackbarCallback callback) {
        synchronized (m) {
            if (c(callback)) {
                h(o_3);
            }
        }
    }

    /** A bar reports it has left the screen: the next one shows. */
    public void dismissed(SnackbarCallback callback) {
        synchronized (m) {
            if (c(callback)) {
                o_3 = null;
                i();
            } else if (p != null && p.callback.get() == callback) {
                p = null;
            }
        }
    }

    private void timedOut(SnackbarRecord record) {
        synchronized (m) {
            if (o_3 == record || p == record) {
                a(record, 2);
            }
        }
    }
}
