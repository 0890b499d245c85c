package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Stand-in name for androidx core's ViewCompat, handing on to it.
 */
public final class ViewCompatHelper {
    /**
     * The views' animator map that ViewCompat keeps; the screens only read it.
     */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatHelper() {
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
