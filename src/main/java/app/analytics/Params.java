/*
 * Carries one logged event across a Parcel: its timestamp and sequence id, whether it is a test,
 * its origin, name and event origin, its parameter Bundle and its app id. writeToParcel wraps the
 * values in a header and writes each under a field number from 1 to 8, and CREATOR rebuilds
 * instances.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import app.camera.CameraUpdates;

public final class Params extends ParcelableBase {
    public static final Parcelable.Creator<Params> CREATOR = new ParamsCreator();
    public final String appId;
    public final long eventTimestamp;
    public final String eventName;
    public final String eventOrigin;
    public final boolean isTest;
    public final String origin;
    public final Bundle params;
    public final long sequenceId;

    public Params(long eventTimestamp, long sequenceId, boolean isTest, String origin, String eventName, String eventOrigin, Bundle params, String appId) {
        this.eventTimestamp = eventTimestamp;
        this.sequenceId = sequenceId;
        this.isTest = isTest;
        this.origin = origin;
        this.eventName = eventName;
        this.eventOrigin = eventOrigin;
        this.params = params;
        this.appId = appId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // startHeader returns a position that finishHeader takes at the end, so every field write
        // must sit between the two calls.
        int headerStart = CameraUpdates.startHeader(parcel, 20293);
        // The second argument matches the payload size: 8 bytes for each long, and 4 for the int
        // below.
        CameraUpdates.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.eventTimestamp);
        CameraUpdates.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.sequenceId);
        CameraUpdates.writeFieldHeader(parcel, 3, 4);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(this.isTest ? 1 : 0);
        CameraUpdates.writeStringField(parcel, 4, this.origin);
        CameraUpdates.writeStringField(parcel, 5, this.eventName);
        CameraUpdates.writeStringField(parcel, 6, this.eventOrigin);
        CameraUpdates.writeBundleField(parcel, 7, this.params);
        CameraUpdates.writeStringField(parcel, 8, this.appId);
        CameraUpdates.finishHeader(parcel, headerStart);
    }
}
