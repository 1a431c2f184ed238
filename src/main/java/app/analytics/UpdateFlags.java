/*
 * Declares one boolean flag, default false, built at class initialization from the measurement
 * content URI and an update flag key.
 */
package app.analytics;

import android.net.Uri;
import flags.FlagBuilder;

public final class UpdateFlags implements UpdateFlagsContainer {
    public static final Flag updateWithAnalyticsFixFlag;

    static {
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        updateWithAnalyticsFixFlag = new FlagBuilder(uri, "", "", true, true).booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
