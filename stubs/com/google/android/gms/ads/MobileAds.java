// Stand-in for the Google Mobile Ads SDK's MobileAds (play-services-ads): no network.
// Holds the one switch that makes every ad load of these stand-ins fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** Set by a test to make every ad load (interstitial, app open, banner, native) fail. */
    public static boolean failLoads;
    /** The listener initialize last received (read-back). */
    public static Object initListener;

    private MobileAds() {
    }

    /** Records the listener; it is a plain object and is called nothing back. */
    public static void initialize(Context context, Object listener) {
        initListener = listener;
    }

    /** Why a load of unitId fails, or null when it loads: the switch is on, or the unit id is empty. */
    public static String failReason(String unitId) {
        if (failLoads) {
            return "Loads are switched off (MobileAds.failLoads).";
        }
        if (unitId == null || unitId.isEmpty()) {
            return "Empty ad unit id.";
        }
        return null;
    }

    /** Delivers an SDK callback on the main looper, as the real SDK does. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A full-screen ad's show: its callback, if any, hears showed, then dismissed. */
    public static void showed(FullScreenContentCallback callback) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
