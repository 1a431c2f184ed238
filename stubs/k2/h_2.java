// Stand-in for the ad SDK's client logger (play-services-ads, renamed k2.h_2): logs through android.util.Log.
package k2;

import android.util.Log;

public final class h_2 {
    public static final String TAG = "Ads";

    private h_2() {
    }

    /** Debug message. */
    public static void d(String message) {
        Log.d(TAG, message);
    }

    /** Warning with its cause. */
    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Error with its cause. */
    public static void k(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
