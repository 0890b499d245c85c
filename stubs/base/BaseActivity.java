package base;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in name for AppCompat's AppCompatActivity, handing on to it; getActionBarHelper() is the
 * support action bar.
 */
public class BaseActivity extends AppCompatActivity {
    private ActionBarHelper actionBarHelper;

    /**
     * The support action bar with its toolbar, or null when the theme has none.
     */
    public ActionBarHelper getActionBarHelper() {
        ActionBar bar = getSupportActionBar();
        if (bar != null && actionBarHelper == null) {
            Toolbar toolbar = findViewById(androidx.appcompat.R.id.action_bar);
            actionBarHelper = new ActionBarHelper(bar, toolbar);
        }
        return bar == null ? null : actionBarHelper;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // super applies the window title to the bar unless a title was set, as the screens do
        // through the toolbar wrapper's fields.
        super.onPostCreate(savedInstanceState);
        if (actionBarHelper != null && actionBarHelper.toolbarWrapper.titleSet) {
            getSupportActionBar().setTitle(actionBarHelper.toolbarWrapper.title);
        }
    }
}
