/*
 * Receives interstitial load results for five screens chosen by kind, with no loading dialog
 * involved. Kinds 0 and 1 only preload. They store the ad in AdHelper.interstitialOther or
 * interstitialInter, and on failure they log an analytics event and clear that slot. Kind 2
 * (SpleshActivity), kind 3 (SatelliteCompassActivity) and any other kind (StandardCompassActivity)
 * show the ad at once when the activity is at least STARTED and attach an AdEventCallback. On
 * failure the splash moves to its next screen and the compass screens finish. Unlike
 * DialogAdLoadCallback, no branch here sets MyApplication1.skipAppOpenAd.
 */
package app.ads;

import android.util.Log;

import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.SatelliteCompassActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.StandardCompassActivity;

import ads.helper.AdHelper;
import counter.AdCounter;
import app.ui.AdEventCallback;
import androidx.lifecycle.Lifecycle;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.AdLoadCallback {

    /**
     * Must match the runtime type of target. Kinds 0 and 1 read target only on failure, where they
     * cast it to GuideActivity and OneTimeLangActivity.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public InterstitialLoadCallback(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Called when the interstitial ad has loaded.
    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd loaded = (InterstitialAd) ad;
        switch (kind) {
            case 0: {
                AdHelper.interstitialOther = loaded;
                Log.d("ZORIIIII", "onAdLoaded: " + AdHelper.interstitialOther);
                break;
            }
            case 1: {
                AdHelper.interstitialInter = loaded;
                Log.d("ZORIIIII", "onAdLoaded: " + AdHelper.interstitialInter);
                break;
            }
            case 2: {
                SpleshActivity a = (SpleshActivity) target;
                // The show event is logged as soon as the ad arrives, before the lifecycle check,
                // so it is counted even when show(a) is skipped.
                AdHelper.logAnalyticsEvent(a, "Show_Splash_inter", "SpleshActivity", "Show_Splash_inter");
                a.splashInterstitial = loaded;
                // Show only while the activity is at least started.
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    a.splashInterstitial.show(a);
                }
                // The event callback is attached even when the activity was below STARTED and show(a)
                // was skipped.
                a.splashInterstitial.setFullScreenContentCallback(new AdEventCallback(this, 6));
                break;
            }
            case 3: {
                SatelliteCompassActivity a = (SatelliteCompassActivity) target;
                a.interstitialAd = loaded;
                // Sets the shared AdCounter.adReady flag, as the default branch does; neither
                // failure branch resets it.
                AdCounter.adReady = true;
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    a.interstitialAd.show(a);
                }
                // Event number 12 marks the satellite compass to AdEventCallback; the standard
                // compass uses 13.
                a.interstitialAd.setFullScreenContentCallback(new AdEventCallback(this, 12));
                break;
            }
            default: {
                StandardCompassActivity a = (StandardCompassActivity) target;
                a.interstitialAd = loaded;
                AdCounter.adReady = true;
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    a.interstitialAd.show(a);
                }
                a.interstitialAd.setFullScreenContentCallback(new AdEventCallback(this, 13));
                break;
            }
        }
    }

    // Called when the interstitial ad failed to load.
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0: {
                // A kind-0 load must be started from GuideActivity, or this cast throws on
                // failure.
                GuideActivity a = (GuideActivity) target;
                AdHelper.logAnalyticsEvent(a, "Load_GuideInter_Failed", "Failed", "Load_GuideInter_Failed");
                Log.d("Velmora", "loadGuideInter onAdFailedToLoad: " + error.getMessage());
                AdHelper.interstitialOther = null;
                break;
            }
            case 1: {
                OneTimeLangActivity a = (OneTimeLangActivity) target;
                AdHelper.logAnalyticsEvent(a, "Load_LanguageInter_Failed", "Failed", "Load_LanguageInter_Failed");
                AdHelper.interstitialInter = null;
                break;
            }
            case 2: {
                SpleshActivity a = (SpleshActivity) target;
                a.splashInterstitial = null;
                AdHelper.logAnalyticsEvent(a, "Failedtoload_Splash_inter", "SpleshActivity", "Failedtoload_Splash_inter");
                Log.d("ORANGEEE", "onAdFailedToLoad: " + error.getMessage());
                // No full-screen callback follows a failed load, so without this call the splash
                // would stay where it is.
                SpleshActivity.openNextScreen(a);
                break;
            }
            case 3: {
                SatelliteCompassActivity a = (SatelliteCompassActivity) target;
                a.interstitialAd = null;
                Log.d("TOREVV", "onAdFailedToLoad: " + error.getMessage());
                // The compass screens close on failure instead of staying open without an ad.
                a.finish();
                break;
            }
            default: {
                StandardCompassActivity a = (StandardCompassActivity) target;
                a.interstitialAd = null;
                Log.d("TOREVV", "onAdFailedToLoad: " + error.getMessage());
                a.finish();
                break;
            }
        }
    }
}
