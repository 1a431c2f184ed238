package appopen;

import android.util.Log;

import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;

import callbacks.CallbackRelay;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load callback of the splash's app-open ad: a loaded ad is shown on the splash and the relay
 * moves the splash on when it closes; a failed load moves the splash on at once.
 */
public final class AppOpenCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final CallbackRelay relay;

    /** The loader that starts the load is not kept: nothing here needs it. */
    public AppOpenCallback(AppOpenLoader loader, CallbackRelay relay) {
        this.relay = relay;
    }

    /** Shows the loaded ad on the splash, with the relay as its full-screen callback. */
    @Override
    public final void onAdLoaded(Object loaded) {
        AppOpenAd ad = (AppOpenAd) loaded;
        Log.d("AppOpenCallback", "splash app-open ad loaded");
        ad.setFullScreenContentCallback(relay);
        ad.show(SpleshActivity.instance);
    }

    /** No ad: the splash goes on as if the ad had closed. */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("AppOpenCallback", "splash app-open ad failed: " + error.getMessage());
        relay.onAdDismissedFullScreenContent();
    }
}
