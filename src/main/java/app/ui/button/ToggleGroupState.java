/*
 * Saved view state that adds one checked flag to the superclass state and is rebuilt from a Parcel
 * through CREATOR.
 */
package app.ui.button;

import creators.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleGroupState
        extends AbsSavedState
{
    public static final Parcelable.Creator<ToggleGroupState> CREATOR = new SavedStateCreator(8);
    public boolean checked;

    public ToggleGroupState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            ToggleGroupState.class.getClassLoader();
        }
        // The flag is read after the superclass state, in the same order writeToParcel writes it,
        // and any value other than 1 reads as false.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        super.writeToParcel(parcel, i2);
        parcel.writeInt(checked ? 1 : 0);
    }

    public ToggleGroupState(Parcelable parcelable) {
        super(parcelable);
    }
}
