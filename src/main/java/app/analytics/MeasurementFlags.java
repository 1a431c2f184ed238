/*
 * Declares one boolean flag, measurement.collection.log_event_and_bundle_v2, which defaults to
 * true. It is built when the class loads by a FlagBuilder bound to the measurement content URI.
 */
package app.analytics;

import android.net.Uri;
import flags.FlagBuilder;

public final class MeasurementFlags implements FlagSource {
    public static final Flag logEventAndBundleV2Flag;

    static {
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
        logEventAndBundleV2Flag = flagBuilder.booleanFlag("measurement.collection.log_event_and_bundle_v2", true);
    }
}
