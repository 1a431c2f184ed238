/*
 * Declares four consent-related boolean flags, all read through one FlagBuilder bound to the
 * measurement content URI and each created with true as its default value. The static block
 * assigns them once, at class initialization, so every reader sees the same Flag objects.
 */
package app.analytics;

import flags.FlagBuilder;

public final class ConsentFlags implements FlagsHolder {
    public static final Flag STOP_RESET_ON_STORAGE_DENIED_CLIENT;
    public static final Flag STOP_RESET_ON_STORAGE_DENIED_SERVICE;
    public static final Flag SCRUB_AUDIENCE_DATA_ANALYTICS_CONSENT;
    public static final Flag FIX_FIRST_OPEN_COUNT_FROM_SNAPSHOT;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(UriFactory.getContentUri("com.google.android.gms.measurement"), "", "", true, true);

        STOP_RESET_ON_STORAGE_DENIED_CLIENT = flagBuilder.booleanFlag("measurement.consent.stop_reset_on_storage_denied.client", true);
        STOP_RESET_ON_STORAGE_DENIED_SERVICE = flagBuilder.booleanFlag("measurement.consent.stop_reset_on_storage_denied.service", true);
        SCRUB_AUDIENCE_DATA_ANALYTICS_CONSENT = flagBuilder.booleanFlag("measurement.consent.scrub_audience_data_analytics_consent", true);
        FIX_FIRST_OPEN_COUNT_FROM_SNAPSHOT = flagBuilder.booleanFlag("measurement.consent.fix_first_open_count_from_snapshot", true);
    }
}
