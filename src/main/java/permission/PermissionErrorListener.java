/*
 * Dexter error callback whose only action is a short toast shown on the main activity.
 */
package permission;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.norbetro.english.englishquote.MainActivity;

/**
 * Tells the user when Dexter could not run a permission request.
 */
public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public final MainActivity activity;

    public PermissionErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // The error's string form ends the text, e.g. REQUEST_ONGOING when a card is tapped while
        // an earlier request is still open.
        Toast.makeText(activity, "Error occurred! " + error, Toast.LENGTH_SHORT).show();
    }
}
