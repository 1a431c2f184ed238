/*
 * Declares at class load the flags that control whether clearing default event parameters
 * propagates, read through the measurement content URI. Both boolean flags default to false, and a
 * long experiment-id flag with default 0 is also created but not kept.
 */
package app.analytics;

import android.net.Uri;
import flags.FlagBuilder;

public final class PropagationFlags implements PropagationFlagHolder {

    public static final Flag propagateClearDev;
    public static final Flag propagateClearService;

    static {
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
        propagateClearDev =
            flagBuilder.booleanFlag(
                "measurement.set_default_event_parameters_propagate_clear.client.dev", false);
        propagateClearService = flagBuilder.booleanFlag(
            "measurement.set_default_event_parameters_propagate_clear.service",
            false);
        // The returned flag is not stored in any field.
        flagBuilder.longFlag(0L,
            "measurement.id.set_default_event_parameters_propagate_clear.experiment_id");
    }
}
