package T;

import android.Manifest;
import android.app.Activity;

/** Stand-in for androidx ActivityCompat (the permission request). */
public final class g_2 {
    private g_2() {
    }

    /** requestPermissions: the answer comes to the activity's onRequestPermissionsResult with {@code code}. */
    public static void e(Activity activity, String[] permissions, int code) {
        activity.requestPermissions(permissions, code);
    }

    /**
     * shouldShowRequestPermissionRationale. The code passes no permission; every caller asks about fine
     * location, so that is the one checked.
     */
    public static boolean f(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
