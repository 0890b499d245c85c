/*
 * Rebuilds side sheet saved state from a parcel, passing any given class loader.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import sidesheet.SideSheetSavedState;

/**
 * Stand-in for material's saved-state creator: rebuilds a SideSheetSavedState from a Parcel.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
