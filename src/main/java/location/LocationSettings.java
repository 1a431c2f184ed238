package location;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Asks the user to turn location on.
 */
public final class LocationSettings {

    private LocationSettings() {
    }

    /**
     * Opens the system location settings; the caller's onActivityResult gets the answer under
     * request code 10001, where it checks the provider again.
     */
    public static void showGpsDialog(Activity activity) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10001);
    }
}
