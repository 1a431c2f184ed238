/*
 * Interstitial load callback. On success it stores the loaded ad in a static AdHelper field chosen
 * by the variant. On failure it only logs the error message, so a failed load leaves any
 * interstitial already stored in place.
 */
package app.ads;

import ads.helper.AdHelper;

import android.util.Log;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final int variant;

    public AdLoadCallback(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Both branches log the same text, so failure handling does not depend on the variant.
        switch (variant) {
            case 0:
                Log.d("FENN", "onAdFailedToLoad: " + error.getMessage());
                return;
            default:
                Log.d("FENN", "onAdFailedToLoad: " + error.getMessage());
                return;
        }
    }

    /**
     * This override takes an Object parameter, so the cast below is the only type check on the
     * loaded ad.
     */
    @Override
    public final void onAdLoaded(Object obj) {
        switch (variant) {
            case 0:
                // Variant 0 fills interstitialLanguage, others fill interstitialHome. A loaded
                // object that is not InterstitialAd throws ClassCastException.
                AdHelper.interstitialLanguage = (InterstitialAd) obj;
                return;
            default:
                AdHelper.interstitialHome = (InterstitialAd) obj;
                return;
        }
    }
}
