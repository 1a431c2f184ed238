package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.button.ToggleGroupState;

/** Stand-in for a Parcelable.ClassLoaderCreator that picks the saved state it creates by kind; kind 8 creates ToggleGroupState. */
@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 8:
                // Toggle group saved state.
                return new ToggleGroupState(parcel, loader);
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 8:
                // Toggle group saved state.
                return new ToggleGroupState[size];
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
