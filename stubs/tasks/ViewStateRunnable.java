package tasks;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Stand-in for material's side sheet settle task: applies the state to the behaviour when run.
 */
public final class ViewStateRunnable implements Runnable {
    public final int state;
    public final int kind;
    public final SideSheetBehavior<?> behavior;

    public ViewStateRunnable(int state, int kind, SideSheetBehavior<?> behavior) {
        this.state = state;
        this.kind = kind;
        this.behavior = behavior;
    }

    /**
     * Sets the state at once, without material's continueSettling check or reposting.
     */
    @Override
    public void run() {
        behavior.r(state);
    }
}
