package widgets;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in name for AppCompat's toolbar wrapper behind the action bar: its display options, the
 * title a screen set, and the androidx Toolbar that shows it.
 */
public final class ToolbarWrapper {
    public final ActionBar actionBar;
    public final Toolbar toolbar;
    public int displayOptions;
    public boolean titleSet;
    public CharSequence title;

    public ToolbarWrapper(ActionBar actionBar, Toolbar toolbar) {
        this.actionBar = actionBar;
        this.toolbar = toolbar;
        this.displayOptions = actionBar.getDisplayOptions();
    }

    /**
     * Only records and forwards the options, whereas AppCompat's wrapper also updates the
     * toolbar's title and icons.
     */
    public void setDisplayOptions(int options) {
        displayOptions = options;
        actionBar.setDisplayOptions(options);
    }
}
