/*
 * Answers the edge-specific geometry questions a side sheet asks while it is dragged, settled and
 * laid out. Every answer is computed from the public fields of the SideSheetBehavior passed in.
 * Each method switches on edge, so one instance serves one side only. The open and closed offsets
 * feed the drag bounds, the open fraction and the mostly-hidden test, so changing either formula
 * moves those results too.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import drag.ViewDragHelperCallback;

/**
 * Side sheet geometry for one edge: edge 0 works with the left side and left margin,
 * any other value with the right side and right margin.
 */
public final class SideSheetDragCallback extends ViewDragHelperCallback
{

    /**
     * Fixed at construction; every method branches on it.
     */
    public final int edge;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int edge)
    {
        super();
        this.edge = edge;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getOpenOffset()
    {
        switch (edge) {
            case 0:
                // Both results are clamped at 0; e.g. with m=1080, l=300, o=16 the right branch
                // gives 1080-300-16 = 764, and with n=300 the left branch gives 316.
                return Math.max(0, behavior.n + behavior.o);
            default:
                return Math.max(0, behavior.m - behavior.l - behavior.o);
        }
    }

    @Override
    public final int getClosedOffset()
    {
        switch (edge) {
            case 0:
                // The left sheet closes at -(l + o), e.g. -316 with l=300 and o=16; the right
                // sheet closes at m.
                return -behavior.l - behavior.o;
            default:
                return behavior.m;
        }
    }

    @Override
    public final int getUpperBound() {
        switch (edge) {
            case 0:
                return behavior.o;
            default:
                return behavior.m;
        }
    }
    @Override
    public final int getLowerBound() {
        switch (edge) {
            case 0:
                return -behavior.l;
            default:
                // For the right sheet the drag range therefore runs from the open offset up to m.
                return getOpenOffset();
        }
    }
    @Override
    public final int getOuterEdge(View view) {
        switch (edge) {
            case 0:
                return view.getRight() + behavior.o;
            default:
                return view.getLeft() - behavior.o;
        }
    }
    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }
    @Override
    public final int getSheetEdge() {
        switch (edge) {
            case 0:
                // Gives the opposite value to the other branch: 1 for edge 0, 0 otherwise.
                return 1;
            default:
                return 0;
        }
    }
    @Override
    public final boolean isOpeningDirection(float velocity) {
        switch (edge) {
            case 0:
                // A positive velocity opens the left sheet and a negative one opens the right
                // sheet.
                return velocity > 0;
            default:
                return velocity < 0;
        }
    }

    @Override
    public final boolean isMostlyHidden(View view)
    {
        switch (edge) {
            case 0:
                // Left: hidden when the right edge is below half of open minus closed, e.g. (316 -
                // (-316)) / 2 = 316. Right: hidden when the left edge is past the midpoint of open
                // offset and m, e.g. (764 + 1080) / 2 = 922.
                return view.getRight() < (getOpenOffset() - getClosedOffset()) / 2;
            default:
                if (view.getLeft() > (getOpenOffset() + behavior.m) / 2)
                {
                    return true;
                }
                return false;
        }
    }

    // A fling counts when it is mainly horizontal and faster than 500.
    @Override
    public final boolean isHorizontalFling(float xVelocity, float yVelocity) {
        switch (edge) {
            case 0:
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
            default:
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
        }
    }

    @Override
    public final float getOpenFraction(int i) {
        switch (edge) {
            case 0:
                float f = getClosedOffset();
                // Maps i to 0 when closed and 1 when open: left with closed -316 and open 316
                // gives 0.5 for i=0; right gives (1080-922)/(1080-764) = 158/316 = 0.5 for i=922.
                return (i - f) / (getOpenOffset() - f);
            default:
                float f1 = behavior.m;
                return (f1 - i) / (f1 - getOpenOffset());
        }
    }
    @Override
    public final boolean exceedsHideThreshold(View view, float velocity) {
        switch (edge) {
            case 0:
                // Projects the left edge (right edge for the other side) forward by velocity times
                // k, and compares the absolute result with 0.5.
                return Math.abs(view.getLeft() + velocity * this.behavior.k) > 0.5f;
            default:
                return Math.abs(view.getRight() + velocity * this.behavior.k) > 0.5f;
        }
    }

    @Override
    public final int getOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams){
        switch (edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final void updateOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int margin) {
        switch (edge) {
            case 0:
                // Applies only while i is at most m. The left sheet stores the given margin as is;
                // the right sheet ignores it and uses m - i, e.g. 1080 - 764 = 316.
                if (i <= this.behavior.m) {
                    marginLayoutParams.leftMargin = margin;
                    return;
                }
                return;
            default:
                if (i <= this.behavior.m) {
                    marginLayoutParams.rightMargin = this.behavior.m - i;
                    return;
                }
                return;
        }
    }

    public final SideSheetBehavior behavior;
}
