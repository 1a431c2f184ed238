/*
 * Defines one boolean flag, which defaults to false and is read under the measurement content URI.
 */
package app.analytics;

import android.net.Uri;
import flags.FlagBuilder;

public final class ServiceFlags implements FlagsContract {
    public static final Flag PARAMETER_SERVICE;

    static {
        // The URI and builder exist only inside the static block; only the resulting flag is kept.
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        PARAMETER_SERVICE = builder.booleanFlag("measurement.chimera.parameter.service", false);
    }
}
