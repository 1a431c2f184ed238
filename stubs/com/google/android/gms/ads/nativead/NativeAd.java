// Stand-in for the ad SDK's NativeAd (play-services-ads): the assets an app binds into its
// NativeAdView.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public final class NativeAd {
    /** Assets of the ad. */
    public final String headline;
    public final String body;
    public final String callToAction;
    /** The ad listener of the load, which hears a click on the ad (onAdClicked), or null. */
    public AdListener listener;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** Called with each native ad that a load delivers. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
