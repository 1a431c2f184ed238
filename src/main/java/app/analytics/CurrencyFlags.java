/*
 * Registers two boolean measurement flags on a builder for the measurement content URI, both
 * defaulting to true; only the currency underscore-escaping flag is kept.
 */
package app.analytics;

import android.net.Uri;
import flags.FlagBuilder;

public final class CurrencyFlags implements CurrencyFlagSource {
    public static final Flag escapeUnderscoreFix;

    static {
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        escapeUnderscoreFix = builder.booleanFlag("measurement.currency.escape_underscore_fix", true);
        builder.booleanFlag("measurement.validation.value_and_currency_params", true);
    }
}
