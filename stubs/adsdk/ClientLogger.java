// Stand-in for the ad SDK's client logger: logs through android.util.Log.
package adsdk;

import android.util.Log;

public final class ClientLogger {
    public static final String TAG = "Ads";

    private ClientLogger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
