/*
 * Routes taps on MainActivity's menu items by mode. Modes 0, 1 and 2 call requestStoragePermission
 * with 1, 2 and 3. Mode 3 opens the developer's store page, and any other mode opens this app's
 * own store page. Store pages open through a VIEW intent on a web URL, and a toast is shown if no
 * app can handle it.
 */
package app.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.norbetro.english.englishquote.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity host = this.activity;
        switch (mode) {
            case 0: {
                // The argument is mode plus one, so mode 0 passes 1 and mode 2 passes 3.
                host.requestStoragePermission(1);
                return;
            }
            case 1: {
                host.requestStoragePermission(2);
                return;
            }
            case 2: {
                host.requestStoragePermission(3);
                return;
            }
            case 3: {
                Uri devPage = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                Intent marketIntent = new Intent("android.intent.action.VIEW", devPage);
                try {
                    host.startActivity(marketIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(host, " unable to find market app", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            default: {
                // The id comes from getPackageName, so the link follows the package the app is
                // installed under.
                Uri appPage = Uri.parse("https://play.google.com/store/apps/details?id=" + host.getPackageName());
                Intent marketIntent2 = new Intent("android.intent.action.VIEW", appPage);
                try {
                    host.startActivity(marketIntent2);
                    return;
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(host, " unable to find market app", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }
}
