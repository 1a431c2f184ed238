/*
 * Native ad load-failure listener that empties one shared AdHelper slot and logs the error. The
 * variant picks the slot: 0 empties nativeAdMedium, 1 empties nativeAdExtra and also sets
 * AdFlags.nativeAdLoading to false, 2 empties nativeAdBig, and any other value empties
 * nativeAdHome.
 */
package app.ads;

import ads.helper.AdHelper;

import android.util.Log;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public final class AdFailureLogger extends AdListener {
    public final int variant;

    public AdFailureLogger(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (variant) {
            case 0:
                AdHelper.nativeAdMedium = null;
                Log.e("Juniper", "admob onAdFailedToLoad: " + error);
                return;
            case 1:
                flags.AdFlags.nativeAdLoading = false;
                AdHelper.nativeAdExtra = null;
                Log.e("MARLOWE002", "admob onAdFailedToLoad: " + error);
                return;
            case 2:
                AdHelper.nativeAdBig = null;
                Log.e("Willow.....", "admob onAdFailedToLoad: " + error);
                return;
            // Every variant other than 0, 1 and 2 lands here, for example 3 or -1.
            default:
                AdHelper.nativeAdHome = null;
                Log.e("Willow.....", "admob onAdFailedToLoad: " + error);
                return;
        }
    }
}
