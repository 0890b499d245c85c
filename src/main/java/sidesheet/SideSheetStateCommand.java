/*
 * Accessibility command that moves a side sheet to a fixed target state. perform rejects states 1
 * and 2. When the Reference in p still yields a view, perform runs a ViewStateRunnable for the
 * state, either at once or posted after a pending layout. With no view it hands the state to r.
 */
package sidesheet;

import tasks.ViewStateRunnable;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetStateCommand implements AccessibilityViewCommand {

  public final SideSheetBehavior<?> sideSheet;

  public final int state;

  public SideSheetStateCommand(SideSheetBehavior<?> sideSheet, int state) {
    this.sideSheet = sideSheet;
    this.state = state;
  }

  @Override
  public final boolean perform(View child, CommandArguments arguments) {
    // States 1 and 2 are only entered by the sheet itself.
    if (state == 1 || state == 2) {
      throw new IllegalArgumentException(new StringBuilder("STATE_")
          .append(state == 1 ? "DRAGGING" : "SETTLING")
          .append(" should not be set externally.")
          .toString());
    }
    Reference sheetRef = sideSheet.p;
    if (sheetRef != null && sheetRef.get() != null) {
      View sheetView = sideSheet.p.get();
      ViewStateRunnable settleTask = new ViewStateRunnable(state, 1, sideSheet);
      ViewParent parent = sheetView.getParent();
      // Wait for a pending layout pass before applying the state.
      if (parent != null && parent.isLayoutRequested()) {
        // Posting happens only for an attached view; a detached one has the task run immediately,
        // even with a layout pending.
        if (sheetView.isAttachedToWindow()) {
          sheetView.post(settleTask);
          return true;
        }
      }
      settleTask.run();
      return true;
    }
    // Every path past the check returns true, so the action reports as handled.
    sideSheet.r(state);
    return true;
  }
}
