package bundles;

import android.os.Bundle;

/** Stand-in for androidx.core's BundleCompat (API 33 and up). */
public final class BundleApi34 {
    public static Object getParcelable(Bundle bundle, String key, Class type) {
        return bundle.getParcelable(key, type);
    }
}
