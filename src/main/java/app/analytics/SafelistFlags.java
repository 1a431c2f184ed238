/*
 * Declares boolean flags, each defaulting to true, built in the static initializer from one
 * FlagBuilder on the measurement content URI. Two of them are kept in public fields for other code
 * to read.
 */
package app.analytics;

import android.net.Uri;
import flags.FlagBuilder;

public final class SafelistFlags implements FlagsContainer {
    public static final Flag storeNullSafelistFlag;
    public static final Flag storeSafelistFlag;

    static {
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        builder.booleanFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = builder.booleanFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = builder.booleanFlag("measurement.service.store_safelist", true);
    }
}
