package C2;

import android.content.Context;

/** Stand-in for Play services' availability-notification holder. */
public class x_2 {
    public com.google.android.gms.common.GoogleApiAvailabilityLight d;
    public Context c;
}
