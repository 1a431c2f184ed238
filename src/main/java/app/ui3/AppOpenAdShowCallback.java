/*
 * Reacts to full-screen events of a shown app-open ad for one AppOpenAdManager. On dismissal and
 * on a failure to show, it drops the manager's ad reference, clears isShowing and calls loadAd
 * with the stored activity, so a fresh load is requested once the current ad is spent. A
 * successful show is only logged.
 */
package app.ui3;

import ads.component.AppOpenAdManager;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.app.Activity;
import android.util.Log;

import callbacks.EmptyListener;

import com.google.android.gms.ads.AdError;

public final class AppOpenAdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    public final EmptyListener ad;

    public final Activity activity;

    public AppOpenAdShowCallback(AppOpenAdManager manager, EmptyListener ad, Activity activity) {
        this.manager = manager;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager manager = this.manager;

        // The spent ad is cleared before loadAd runs, so the manager never keeps a used ad while
        // the next one is requested.
        manager.ad = null;
        manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        // Throws if ad is null
        this.ad.getClass();
        manager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager manager = this.manager;

        manager.ad = null;
        manager.isShowing = false;
        StringBuilder message = new StringBuilder();
        message.append("onAdFailedToShowFullScreenContent: ");
        // Only the error's domain goes into the log here, not its message.
        message.append(adError.getDomain());
        Log.d("AppOpenAdManager", message.toString());

        manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
