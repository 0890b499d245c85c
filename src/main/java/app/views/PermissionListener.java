/*
 * Handles the result of a Dexter multi-permission request made for MainActivity. When all
 * permissions are granted, type picks the screen to open: 1 opens ActivityToday with a randomly
 * chosen category, 2 opens ActivityCategory, and 3 opens ActivityToday with the type Favourite.
 * Separately, if any permission is permanently denied, a dialog offers to open the app's settings
 * or to cancel. Rationale prompts are skipped by continuing the request right away.
 */
package app.views;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.norbetro.english.englishquote.ActivityCategory;
import com.norbetro.english.englishquote.ActivityToday;
import com.norbetro.english.englishquote.MainActivity;

import java.util.List;
import java.util.Random;

public final class PermissionListener implements MultiplePermissionsListener {
    public final MainActivity activity;
    public final int type;

    public PermissionListener(MainActivity host, int type) {
        this.activity = host;
        this.type = type;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // A type outside 1..3 opens nothing, even when every permission is granted.
            switch (type) {
                case 1:
                    Intent todayIntent = new Intent(activity, ActivityToday.class);
                    // nextInt needs a positive bound, so an empty categories list throws
                    // IllegalArgumentException here; with 5 categories, idx is 0..4.
                    int idx = new Random().nextInt(activity.categories.size());
                    // The cast assumes categories holds Strings.
                    String category = (String) activity.categories.get(idx);
                    todayIntent.putExtra("Type", category);
                    activity.startActivity(todayIntent);
                    break;
                case 2:
                    activity.startActivity(new Intent(activity, ActivityCategory.class));
                    break;
                case 3:
                    Intent favIntent = new Intent(activity, ActivityToday.class);
                    favIntent.putExtra("Type", "Favourite");
                    activity.startActivity(favIntent);
                    break;
            }
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setTitle("Need Permissions");
            dialogBuilder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            // Mode 1 makes the positive button cancel the dialog and open the app details
            // settings.
            SettingsDialogListener settingsListener = new SettingsDialogListener(activity, 1);
            dialogBuilder.setPositiveButton("GOTO SETTINGS", settingsListener);
            // Mode 0 makes the Cancel button call cancel on the dialog.
            DialogDismissListener cancelListener = new DialogDismissListener(0);
            dialogBuilder.setNegativeButton("Cancel", cancelListener);
            dialogBuilder.create().show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
