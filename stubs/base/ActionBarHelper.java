package base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import widgets.ToolbarWrapper;

/**
 * Stand-in name for AppCompat's action bar, handing on to the support ActionBar.
 */
public final class ActionBarHelper {
    public final ToolbarWrapper toolbarWrapper;

    public ActionBarHelper(ActionBar actionBar, Toolbar toolbar) {
        toolbarWrapper = new ToolbarWrapper(actionBar, toolbar);
    }

    /**
     * Shows or hides the up arrow (display option 4).
     */
    public void setHomeAsUpEnabled(boolean enabled) {
        int options = toolbarWrapper.displayOptions;
        toolbarWrapper.setDisplayOptions(enabled ? options | 4 : options & ~4);
    }
}
