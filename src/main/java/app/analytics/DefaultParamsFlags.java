/*
 * Declares three boolean measurement flags with their defaults, built once in the static
 * initializer from a single FlagBuilder on the measurement content URI.
 */
package app.analytics;

import android.net.Uri;
import flags.FlagBuilder;

public final class DefaultParamsFlags implements DefaultParamsFlagSource {

    public static final Flag defensivelyCopyBundles;
    public static final Flag setDefaultParamsBackfillService;
    public static final Flag setDefaultParamsBackfillDev;

    static {
        // All three flags are read against this one content URI.
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
        // Only the copy-bundles flag defaults to true; both backfill flags default to false.
        setDefaultParamsBackfillDev =
            flagBuilder.booleanFlag("measurement.set_default_event_parameters_with_backfill.client.dev", false);
        defensivelyCopyBundles =
            flagBuilder.booleanFlag("measurement.defensively_copy_bundles_validate_default_params", true);
        setDefaultParamsBackfillService =
            flagBuilder.booleanFlag("measurement.set_default_event_parameters_with_backfill.service", false);
    }
}
