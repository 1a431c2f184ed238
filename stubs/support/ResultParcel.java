package support;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for androidx.activity's ActivityResult. The app only looks for one among a registry's
 * pending results, and nothing here makes one, so it carries no result code or data.
 */
public class ResultParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
