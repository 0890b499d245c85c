package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * Stand-in for material's SideSheetBehavior (not served before material 1.8.0): the state and
 * geometry that the sidesheet classes read, and r(int) that sets the state.
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The sheet's state; 5 is hidden, 3 expanded, 1 dragging, 2 settling. */
    public int h = 5;
    /** Hide friction: how far a fling carries the sheet, in seconds of velocity. */
    public float k = 0.1f;
    /** The sheet's width. */
    public int l;
    /** The parent's width. */
    public int m;
    /** The parent's inner edge. */
    public int n;
    /** The sheet's inner margin. */
    public int o;
    /** The sheet view, once laid out. */
    public WeakReference<V> p;

    /**
     * Unlike material's setState, this only stores the value: dragging and settling are not
     * refused, nothing waits for a pending layout, and the view is never settled.
     */
    public void r(int state) {
        h = state;
    }
}
