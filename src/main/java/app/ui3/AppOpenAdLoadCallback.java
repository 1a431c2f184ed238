/*
 * Receives the result of an app-open ad load for one AppOpenAdManager. On success it stores the
 * loaded AppOpenAd in the manager's ad field, and on either outcome it clears the manager's
 * isLoading flag and logs the result.
 */
package app.ui3;

import ads.component.AppOpenAdManager;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

public final class AppOpenAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        // The cast assumes the SDK hands this callback an AppOpenAd; any other type would throw
        // ClassCastException before the manager is touched.
        AppOpenAd ad = (AppOpenAd) loaded;
        AppOpenAdManager manager = this.manager;
        manager.ad = ad;
        manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves manager.ad as it was; only isLoading is cleared and the error
        // message is logged.
        this.manager.isLoading = false;
        StringBuilder message = new StringBuilder();
        message.append("onAdFailedToLoad: ");
        message.append(loadAdError.getMessage());
        Log.d("AppOpenAdManager", message.toString());
    }
}
