/*
 * Handles a dialog button for MainActivity. Mode 0 finishes the activity, and any other mode
 * cancels the dialog and opens the system app details settings for this package.
 */
package app.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norbetro.english.englishquote.MainActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public SettingsDialogListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity host = this.activity;
        switch (mode) {
            case 0: {
                host.finish();
                return;
            }
            default: {
                dialog.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI built from this app's package name points the settings screen at
                // this app.
                Uri uri = Uri.fromParts("package", host.getPackageName(), null);
                intent.setData(uri);
                // Started for a result with request code 101, so the activity gets that code back
                // when the user returns.
                host.startActivityForResult(intent, 101);
                return;
            }
        }
    }
}
