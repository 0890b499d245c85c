/*
 * Runs the click listener, then calls dismiss with the bar's callback and event 1.
 */
package snackbars;

import android.view.View;

import com.google.android.gms.internal.ads.rd;

/**
 * Stand-in for material's snackbar action listener: runs the listener, then dismisses the bar.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final TransientSnackbar snackbar;
    public final View.OnClickListener listener;

    public ActionClickListener(int kind, TransientSnackbar snackbar, View.OnClickListener listener) {
        this.kind = kind;
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        rd.b().dismiss(snackbar.managerCallback, 1);
    }
}
