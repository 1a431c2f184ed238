package E3;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.button.ToggleGroupState;

/** Stand-in for a compiler-merged Parcelable.ClassLoaderCreator; kind 8 creates ToggleGroupState. */
@SuppressWarnings("rawtypes")
public final class g_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public g_2(int kind) {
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
