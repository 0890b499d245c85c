/*
 * Robolectric tests that pin the left and right side-sheet geometry to fixed sizes, check how
 * SideSheetStateCommand refuses or applies states, round-trip SideSheetSavedState through a
 * Parcel, and drive SnackbarUtils through show, timeout, action click and replacement. setUp fixes
 * the behaviour's l, m and o at 300, 1080 and 16, and every expected geometry number follows from
 * those three values. setUp also clears the process-wide snackbar manager rd, so one test's bars
 * never carry into the next. Deferred layout work and timeouts run only when a test idles the main
 * looper's shadow, so each test decides when they happen.
 */
package pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.rd;
import com.google.android.material.R;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.karumi.dexter.listener.SnackbarUtils;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sidesheet.SideSheetDragCallback;
import sidesheet.SideSheetSavedState;
import sidesheet.SideSheetStateCommand;

@RunWith(RobolectricTestRunner.class)
public class SheetAndSnackbarTest {
    private Activity activity;
    /**
     * JUnit builds a new test instance per method, so each test gets a fresh behaviour whose state
     * h starts at the stub's default of 5.
     */
    private final SideSheetBehavior<View> sheet = new SideSheetBehavior<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so setContentView attaches
        // views to a real window; the deferred-state and snackbar cases depend on that.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These sizes drive every geometry expectation: left open 16, left closed -316 = -(300 +
        // 16), right open 764 = 1080 - 300 - 16.
        sheet.l = 300;
        sheet.m = 1080;
        sheet.o = 16;
        // rd is a singleton that outlives each test, so its current and next bars are cleared; a
        // bar left over from an earlier test would otherwise change which bar shows or gets
        // dismissed.
        rd.b().o_3 = null;
        rd.b().p = null;
    }

    private View viewAt(int left, int right) {
        View view = new View(activity);
        // Lays the view out directly, without a measure pass, so getLeft and getRight hold exactly
        // the numbers the geometry checks trace.
        view.layout(left, 0, right, 100);
        return view;
    }

    @Test
    public void leftEdgeGeometry() {
        SideSheetDragCallback left = new SideSheetDragCallback(sheet, 0);
        assertEquals(16, left.getOpenOffset());
        assertEquals(-316, left.getClosedOffset());
        assertEquals(16, left.getUpperBound());
        assertEquals(-300, left.getLowerBound());
        // 316 is the view's right edge, 300, plus the margin, 16.
        assertEquals(316, left.getOuterEdge(viewAt(0, 300)));
        assertEquals(1, left.getSheetEdge());
        assertTrue(left.isOpeningDirection(10f));
        // Both views straddle -150, midway between closed -316 and open 16: a left edge of -200
        // counts as mostly hidden, and -100 does not.
        assertTrue(left.isMostlyHidden(viewAt(-200, 100)));
        assertFalse(left.isMostlyHidden(viewAt(-100, 200)));
        // -150 is halfway: (-150 + 316) / (16 + 316) = 0.5.
        assertEquals(0.5f, left.getOpenFraction(-150), 0.0001f);
        assertTrue(left.exceedsHideThreshold(viewAt(0, 300), 10f));
        assertFalse(left.exceedsHideThreshold(viewAt(0, 300), 1f));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        // Offset 1000 lies inside the 1080 parent, so margin 24 is applied; the second call uses
        // 1081, past the parent width, and is expected to keep 24 rather than write 8.
        left.updateOuterMargin(params, 1000, 24);
        assertEquals(24, left.getOuterMargin(params));
        left.updateOuterMargin(params, 1081, 8);
        assertEquals(24, params.leftMargin);
        // With n at -50, the expected open offset drops from 16 to 0 rather than going negative.
        sheet.n = -50;
        assertEquals(0, left.getOpenOffset());
    }

    @Test
    public void rightEdgeGeometry() {
        SideSheetDragCallback right = new SideSheetDragCallback(sheet, 1);
        // The closed offset is the parent width itself, so the whole sheet then sits past the
        // right edge.
        assertEquals(764, right.getOpenOffset());
        assertEquals(1080, right.getClosedOffset());
        assertEquals(1080, right.getUpperBound());
        assertEquals(764, right.getLowerBound());
        // 764 is the view's left edge, 780, minus the margin, 16.
        assertEquals(764, right.getOuterEdge(viewAt(780, 1080)));
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        parent.layout(0, 0, 1080, 1920);
        assertEquals(1080, right.getParentEdge(parent));
        assertEquals(0, right.getSheetEdge());
        assertTrue(right.isOpeningDirection(-10f));
        // Midway between open 764 and closed 1080 is 922: a left edge of 923 is past it and mostly
        // hidden, while 922 is not.
        assertTrue(right.isMostlyHidden(viewAt(923, 1223)));
        assertFalse(right.isMostlyHidden(viewAt(922, 1222)));
        // Horizontal speed has to outweigh vertical speed, so -600 against 700 fails; a rightward
        // 400 with no vertical speed is expected to fail as well.
        assertTrue(right.isHorizontalFling(-600f, 100f));
        assertFalse(right.isHorizontalFling(-600f, 700f));
        assertFalse(right.isHorizontalFling(400f, 0f));
        // 0.25 = (1080 - 1001) / (1080 - 764): the offset has come a quarter of the way from
        // closed to open.
        assertEquals(0.25f, right.getOpenFraction(1001), 0.0001f);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        // The expected outer margin is 80 = 1080 - 1000, the gap from the offset to the parent
        // edge, and not the 5 passed in.
        right.updateOuterMargin(params, 1000, 5);
        assertEquals(80, right.getOuterMargin(params));
    }

    @Test
    public void stateCommandRefusesTransientStatesAndAppliesOthers() {
        // In the stub behaviour's numbering, 1 and 2 are dragging and settling; both throw, and
        // only the message for 1 is checked.
        assertEquals("STATE_DRAGGING should not be set externally.",
                assertThrows(IllegalArgumentException.class, () -> new SideSheetStateCommand(sheet, 1).perform(null, null)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new SideSheetStateCommand(sheet, 2).perform(null, null));
        // no sheet view: straight to the behaviour
        assertTrue(new SideSheetStateCommand(sheet, 3).perform(null, null));
        assertEquals(3, sheet.h);

        FrameLayout parent = new FrameLayout(activity);
        View sheetView = new View(activity);
        parent.addView(sheetView);
        // p is where the command finds the sheet view; at this point the parent is not yet in the
        // activity's window.
        sheet.p = new WeakReference<>(sheetView);
        // detached, layout pending: applied at once
        new SideSheetStateCommand(sheet, 5).perform(null, null);
        assertEquals(5, sheet.h);
        // attached with a layout pending: applied after the layout pass
        activity.setContentView(parent);
        // requestLayout marks a layout pass as pending; the new state 3 differs from the current
        // 5, so a deferred apply shows at the next assert.
        parent.requestLayout();
        new SideSheetStateCommand(sheet, 3).perform(null, null);
        assertEquals(5, sheet.h);
        // Robolectric's paused main looper runs posted work only when idled, so the deferred state
        // lands here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, sheet.h);
    }

    @Test
    public void savedStateSurvivesAParcel() {
        sheet.h = 3;
        Parcel parcel = Parcel.obtain();
        new SideSheetSavedState(sheet).writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the first written byte instead of from
        // past the data.
        parcel.setDataPosition(0);
        assertEquals(3, SideSheetSavedState.CREATOR.createFromParcel(parcel).state);
    }

    private TextView shown(ViewGroup parent) {
        // Gives null once the bar has left the hierarchy, which the assertNull checks rely on.
        return parent.findViewById(R.id.snackbar_text);
    }

    @Test
    public void snackbarShowsUnderTheContentFrameAndTimesOut() {
        TextView anchor = new TextView(activity);
        activity.setContentView(anchor);
        // A positive duration is taken as milliseconds by rd's timeout scheduling.
        SnackbarUtils.show(anchor, "Saved", 1000, null, null, null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("Saved", shown(content).getText().toString());
        // Advancing the clock by exactly the 1000 ms duration fires the timeout that rd scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shown(content));

        // Here the anchor was never added to any parent, and the duration is -1.
        assertThrows(IllegalArgumentException.class, () -> SnackbarUtils.show(new View(activity), "x", -1, null, null, null));
    }

    @Test
    public void snackbarActionRunsAndDismissesAndANewBarReplacesTheOld() {
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        TextView anchor = new TextView(activity);
        coordinator.addView(anchor);
        activity.setContentView(coordinator);
        // rd never schedules a timeout for duration -2, so neither bar can time out mid-test; the
        // empty action text is expected to leave the action view GONE.
        SnackbarUtils.show(anchor, "First", -2, "", v -> { }, null);
        assertEquals(View.GONE, coordinator.findViewById(R.id.snackbar_action).getVisibility());
        System.gc(); // the queue holds bars weakly: a shown bar must stay reachable
        boolean[] ran = new boolean[1];
        SnackbarUtils.show(anchor, "Second", -2, "Undo", v -> ran[0] = true, null);
        // One child is the anchor, so exactly one remaining bar shows that the second bar replaced
        // the first.
        assertEquals(1, coordinator.getChildCount() - 1);
        assertEquals("Second", shown(coordinator).getText().toString());
        TextView action = coordinator.findViewById(R.id.snackbar_action);
        assertEquals("Undo", action.getText().toString());
        action.performClick();
        assertTrue(ran[0]);
        assertNull(shown(coordinator));
        assertNull(rd.b().o_3);
    }
}
