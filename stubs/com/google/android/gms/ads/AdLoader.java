// Stand-in for the ad SDK's AdLoader (play-services-ads) for native ads: no network.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    /** Assets of the stand-in's native ad. */
    public static final String HEADLINE = "Ad";
    public static final String CALL_TO_ACTION = "Open";

    private AdLoader() {
    }

    /**
     * Loads one native ad: posts onLoaded.onNativeAdLoaded(ad) for a non-empty unit, or listener.onAdFailedToLoad(error)
     * (empty unit or MobileAds.failLoads); listener may be null.
     */
    public static void load(Context context, String unitId, NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener) {
        final String reason = MobileAds.failReason(unitId);
        MobileAds.post(() -> {
            if (reason == null) {
                NativeAd ad = new NativeAd(HEADLINE, "", CALL_TO_ACTION);
                ad.listener = listener;
                onLoaded.onNativeAdLoaded(ad);
            } else if (listener != null) {
                listener.onAdFailedToLoad(LoadAdError.noFill(reason));
            }
        });
    }
}
