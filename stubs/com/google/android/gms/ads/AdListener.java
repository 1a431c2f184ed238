// Stand-in for the ad SDK's AdListener (play-services-ads): banner and native ad events.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** An ad event (closed, opened or impression; the code does not say which). */
    public void a() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** An ad event (closed, opened or impression). */
    public void c() {
    }

    public void onAdLoaded() {
    }

    /** An ad event (closed, opened or impression). */
    public void i() {
    }

    public void onAdClicked() {
    }
}
