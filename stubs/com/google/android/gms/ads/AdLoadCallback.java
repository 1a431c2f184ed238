// Stand-in for the ad SDK's AdLoadCallback (play-services-ads): one class for the interstitial and
// app-open forms, so the loaded ad comes as an Object.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    /** Gets the ad: an InterstitialAd or an AppOpenAd. */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
