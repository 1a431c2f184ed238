// Stand-in for the ad SDK's BaseAdView (play-services-ads): a banner slot, nothing drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    /** The last request loaded, or null (read-back). */
    public AdRequest request;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Posts the listener's onAdLoaded() for a non-empty unit, or onAdFailedToLoad(error) (empty unit or MobileAds.failLoads). */
    public void loadAd(AdRequest request) {
        this.request = request;
        final String reason = MobileAds.failReason(adUnitId);
        MobileAds.post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (reason == null) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(LoadAdError.noFill(reason));
            }
        });
    }
}
