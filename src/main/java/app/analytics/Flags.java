/*
 * Declares four boolean settings against the content URI for the measurement package when the
 * class loads. Only the session stitching token setting, which defaults to false, is kept in flag;
 * the other builder results are discarded.
 */
package app.analytics;

import flags.FlagBuilder;

public final class Flags implements FlagProvider {
    public static final Flag flag;

    static {
        // Every flag below is created from this single builder, so they all share its content URI
        // and options.
        FlagBuilder builder = new FlagBuilder(UriFactory.getContentUri("com.google.android.gms.measurement"), "", "", true, true);
        builder.booleanFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        builder.booleanFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        flag = builder.booleanFlag("measurement.session_stitching_token_enabled", false);
        builder.booleanFlag("measurement.link_sst_to_sid", true);
    }
}
