/*
 * Declares boolean measurement flags tied to the measurement package's content URI, each
 * registered on one builder with a key and a default value; three of the returned flags are kept
 * in static fields for other code to read.
 */
package app.analytics;

import android.net.Uri;
import flags.FlagBuilder;

public final class AudienceFlags implements AudienceFlagSource {
    public static final Flag measurementAudienceFix;
    public static final Flag useBundleEndForFilters;
    public static final Flag useBundleTimestampForCounts;

    static {
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        builder.booleanFlag("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
        // Bound to the refresh_event_count_filters_timestamp key with default false.
        measurementAudienceFix = builder.booleanFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndForFilters = builder.booleanFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForCounts = builder.booleanFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
