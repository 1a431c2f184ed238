// Stand-in for one static holder of library code: Google Maps' CameraUpdateFactory (newLatLng, zoomTo),
// AppCompatResources.getDrawable and a subset of GMS SafeParcelWriter.
// The code names no zoom for zoomUpdate(); this stand-in uses ZOOM = 15 (street level).
package app.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdates {
    /** Zoom level that zoomUpdate() moves the camera to. */
    public static final float ZOOM = 15f;

    private CameraUpdates() {
    }

    /** A camera update that moves the target to the given position and keeps the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    /** A camera update that sets the zoom to ZOOM and keeps the target. */
    public static CameraUpdate zoomUpdate() {
        return new CameraUpdate(null, ZOOM);
    }

    /** Loads a drawable resource (AppCompatResources.getDrawable). */
    public static Drawable loadDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /**
     * Starts a long-form header (id in the low 16 bits, 0xFFFF in the high bits, then a size int that
     * finishHeader fills in). Returns the position where the content starts.
     */
    public static int startHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a field header: short form (size in the high 16 bits) or the long form for big sizes. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes a String field in the long form; a null String writes no field. */
    public static void writeStringField(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = startHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    /** Writes a Bundle field in the long form; a null Bundle writes no field. */
    public static void writeBundleField(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = startHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    /** Fills in the size int of the header whose content starts at start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
