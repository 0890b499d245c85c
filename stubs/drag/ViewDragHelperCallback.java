/*
 * Declares the geometry one sheet edge must supply: offsets, bounds, edges, fling and hide checks,
 * and outer margins.
 */
package drag;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for material's side sheet delegate: the geometry of one sheet edge.
 */
public abstract class ViewDragHelperCallback {
    public abstract int getOpenOffset();

    public abstract int getClosedOffset();

    public abstract int getUpperBound();

    public abstract int getLowerBound();

    public abstract int getOuterEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout coordinatorLayout);

    public abstract int getSheetEdge();

    public abstract boolean isOpeningDirection(float velocity);

    public abstract boolean isMostlyHidden(View view);

    public abstract boolean isHorizontalFling(float xVelocity, float yVelocity);

    public abstract float getOpenFraction(int offset);

    public abstract boolean exceedsHideThreshold(View view, float velocity);

    public abstract int getOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void updateOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int offset, int margin);
}
