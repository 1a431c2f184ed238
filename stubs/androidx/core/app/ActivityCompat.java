package androidx.core.app;

import android.Manifest;
import android.app.Activity;

/** Stand-in for androidx ActivityCompat (the permission request). */
public final class ActivityCompat {
    private ActivityCompat() {
    }

    /** The answer comes to the activity's onRequestPermissionsResult with {@code code}. */
    public static void requestPermissions(Activity activity, String[] permissions, int code) {
        activity.requestPermissions(permissions, code);
    }

    /**
     * shouldShowRequestPermissionRationale without the permission: every caller asks about fine
     * location, so that is the one checked.
     */
    public static boolean shouldShowLocationPermissionRationale(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
