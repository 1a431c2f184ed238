/*
 * Declares one boolean flag, default false. It is built once at class initialization from a
 * content URI for the measurement provider and the given flag key.
 */
package app.analytics;

import android.net.Uri;
import flags.FlagBuilder;

public final class InstanceIdFlags implements InstanceIdFlagsContainer {
    public static final Flag disableInstanceIdFlag;

    static {
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        disableInstanceIdFlag = new FlagBuilder(uri, "", "", true, true).booleanFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
