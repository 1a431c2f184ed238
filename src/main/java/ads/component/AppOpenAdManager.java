package ads.component;

import android.app.Activity;
import android.util.Log;

import app.ui3.AppOpenAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps the app-open ad that MyApplication1 shows when the app returns to the foreground.
 * Showing stays in MyApplication1; this class holds the ad and loads the next one.
 */
public final class AppOpenAdManager {
    /** The unit of the app-open ad, the only one the app names (also used by the splash). */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /** The loaded ad, or null; set by AppOpenAdLoadCallback, cleared once shown. */
    public AppOpenAd ad;
    /** True between a load request and its answer, so that only one load runs. */
    public boolean isLoading;
    /** True while the ad is on screen. */
    public boolean isShowing;

    public AppOpenAdManager() {
    }

    /**
     * Requests an app-open ad unless one is held or a load is already running; the answer goes to
     * AppOpenAdLoadCallback, which stores the ad and clears isLoading.
     */
    public final void loadAd(Activity activity) {
        if (isLoading || ad != null) {
            return;
        }
        isLoading = true;
        Log.d("AppOpenAdManager", "loadAd");
        AppOpenAd.load(activity, AD_UNIT_ID, new AdRequest(new AdRequest.Builder(2)), new AppOpenAdLoadCallback(this));
    }
}
