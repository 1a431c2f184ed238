package app.analytics;

import parcel.ParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        long n = 0L;
        long n2 = 0L;
        String string = null;
        String string2 = null;
        String string3 = null;
        Bundle bundle = null;
        String string4 = null;
        boolean boolean1 = false;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch ((char) header) {
                case 1: {
                    n = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 2: {
                    n2 = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 3: {
                    boolean1 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    string = ParcelReader.readString(parcel, header);
                    break;
                }
                case 5: {
                    string2 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 6: {
                    string3 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 7: {
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                }
                case 8: {
                    string4 = ParcelReader.readString(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.validateEnd(parcel, end);
        return new Params(n, n2, boolean1, string, string2, string3, bundle, string4);
    }
    @Override
    public final Object[] newArray(int i) {
        return new Params[i];
    }
}
