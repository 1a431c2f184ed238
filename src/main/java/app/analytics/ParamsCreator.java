/*
 * Rebuilds a Params object from a parcel. It reads the object header to learn where the object
 * ends, then reads field headers until that position. Each header's field id selects which local
 * to fill, and unknown ids are skipped. Fields that are absent keep their defaults, which are 0,
 * false or null. The end position is checked before the Params is built.
 */
package app.analytics;

import parcel.ParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end bounds the loop below, so fields belonging to data after this object
        // are never consumed.
        final int end = ParcelReader.validateObjectHeader(parcel);
        long eventTimestamp = 0L;
        long sequenceId = 0L;
        String origin = null;
        String eventName = null;
        String eventOrigin = null;
        Bundle params = null;
        String appId = null;
        boolean isTest = false;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id; for example, header 0x00140004
            // becomes 4 and fills origin. The full header is still passed to the reader.
            switch ((char) header) {
                case 1: {
                    eventTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 2: {
                    sequenceId = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 3: {
                    isTest = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    origin = ParcelReader.readString(parcel, header);
                    break;
                }
                case 5: {
                    eventName = ParcelReader.readString(parcel, header);
                    break;
                }
                case 6: {
                    eventOrigin = ParcelReader.readString(parcel, header);
                    break;
                }
                case 7: {
                    params = ParcelReader.readBundle(parcel, header);
                    break;
                }
                case 8: {
                    appId = ParcelReader.readString(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still decodes.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // The arguments follow the field ids 1 through 8 in order.
        return new Params(eventTimestamp, sequenceId, isTest, origin, eventName, eventOrigin, params, appId);
    }
    @Override
    public final Object[] newArray(int i) {
        return new Params[i];
    }
}
