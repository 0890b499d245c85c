package commands;

import android.view.View;

/**
 * Stand-in for material's accessibility view command: performs an action on a view.
 */
public interface ViewPredicate {
    boolean perform(View view);
}
