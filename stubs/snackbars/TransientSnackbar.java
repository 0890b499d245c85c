package snackbars;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.rd;
import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Stand-in for material's transient bottom bar: a frame holding the content, added to the parent
 * while the queue (rd) shows it.
 */
public final class TransientSnackbar {
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;

    /**
     * Shows and hides the bar at once, without the handler posting and animation that material's
     * bar uses.
     */
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show() {
            parent.addView(view);
            rd.b().shown(this);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            rd.b().dismissed(this);
        }
    };

    /**
     * contentCallback is ignored here, unlike material's bar.
     */
    public TransientSnackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
        // The queue holds its bars weakly: the view keeps its bar alive while it is on screen.
        this.view.setTag(this);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
