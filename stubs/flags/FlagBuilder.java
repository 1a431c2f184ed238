package flags;

import android.net.Uri;
import app.analytics.Flag;

/**
 * Stand-in for Phenotype's flag factory. There is no flag backend here, so a flag is its name and
 * its default value.
 */
public final class FlagBuilder {
    /** The config Uri, prefixes and switches only matter to a flag backend, which there is none of. */
    public FlagBuilder(Uri configUri, String prefix, String settingsPrefix, boolean skipGservices, boolean disableBypass) {
    }

    /** Declares a boolean flag with its default. */
    public Flag booleanFlag(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }

    /** Declares a long flag; the default comes first, as the caller passes it. */
    public Flag longFlag(long defaultValue, String name) {
        return new Flag(name, defaultValue);
    }
}
