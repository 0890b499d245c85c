/*
 * Carries one int through a Parcel: the sheet state copied from the behavior's h field.
 * writeToParcel appends it after the superclass data, and the Parcel constructor reads it back in
 * that same order, so both sides must stay in step.
 */
package sidesheet;

import common.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** State persisted across instances. */
public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
      new SavedStateCreator(5);
  public final int state;

  public SideSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    state = source.readInt();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(state);
  }

  public SideSheetSavedState(SideSheetBehavior<?> behavior) {
    // Starts from the empty base state, so no parent state is kept.
    super(AbsSavedState.EMPTY_STATE);
    state = behavior.h;
  }
}
