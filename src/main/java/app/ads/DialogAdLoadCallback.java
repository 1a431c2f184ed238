/*
 * Receives the result of an interstitial ad load for one of seven screens, chosen by kind, and
 * either shows the ad or falls back to navigation. On load it stores the ad in a shared AdHelper
 * slot or in the activity's own field, dismisses the loading Dialog where one was passed, shows
 * the ad only if the activity is at least STARTED, and attaches an AdEventCallback whose number
 * tells that callback which screen it serves. On failure it clears the same slot and moves on.
 * Kinds 0 to 2 call the screen's own navigation method, kinds 3 to 5 open the stored Class with
 * AdHelper.startActivityClearTop, and any other kind finishes the compass activity. The kind, the
 * activity type and the dialog object must agree, because each branch casts the activity and,
 * where it uses it, the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;

import com.cylemex.tracker.numberlocation.finder.ADS.InfoMainActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.Activity.ToolsActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.CompassNavigatorActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.adapter.NormalCompassActivity;

import ads.helper.AdHelper;
import counter.AdCounter;
import app.ui.AdEventCallback;
import androidx.lifecycle.Lifecycle;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DialogAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {

    /**
     * Selects the branch in both callbacks: 0 InfoMainActivity, 1 OneTimeLangActivity, 2
     * GuideActivity, 3 HomeActivity, 4 ToolsActivity, 5 CompassNavigatorActivity, and any other
     * value NormalCompassActivity.
     */
    public final int kind;
    /**
     * Cast to the concrete type that kind selects, so a mismatch throws ClassCastException when
     * the callback arrives.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;
    // A loading Dialog, or for kinds 3 to 5 the Class of the activity to open.
    public final Object dialog;

    public DialogAdLoadCallback(androidx.appcompat.app.AppCompatActivity activity, Object dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    // Called when the interstitial ad has loaded.
    @Override
    public final void onAdLoaded(Object ad) {
        // The cast assumes the load was started for an interstitial; any other ad object would
        // throw here.
        InterstitialAd loaded = (InterstitialAd) ad;
        switch (kind) {
            case 0: {
                // Kinds 0 and 2 both use the interstitialOther slot, so a load for one replaces
                // any ad held for the other.
                AdHelper.interstitialOther = loaded;
                ((Dialog) dialog).dismiss();
                InfoMainActivity a = (InfoMainActivity) activity;
                // Lifecycle.State values are ordered, so >= STARTED means STARTED or RESUMED; a
                // stopped or destroyed activity does not show the ad.
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    // Both flags are set before show(a) and only when the ad is shown; every
                    // showing branch except the default one sets skipAppOpenAd.
                    AdHelper.guideInterShown = 1;
                    MyApplication1.skipAppOpenAd = 1;
                    AdHelper.interstitialOther.show(a);
                }
                // The event callback is attached even if show(a) was skipped because the activity was
                // below STARTED.
                AdHelper.interstitialOther.setFullScreenContentCallback(new AdEventCallback(this, 3));
                break;
            }
            case 1: {
                // Same flow as kind 0, but with the interstitialInter slot and without
                // guideInterShown.
                AdHelper.interstitialInter = loaded;
                ((Dialog) dialog).dismiss();
                OneTimeLangActivity a = (OneTimeLangActivity) activity;
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    MyApplication1.skipAppOpenAd = 1;
                    AdHelper.interstitialInter.show(a);
                }
                AdHelper.interstitialInter.setFullScreenContentCallback(new AdEventCallback(this, 5));
                break;
            }
            case 2: {
                AdHelper.interstitialOther = loaded;
                ((Dialog) dialog).dismiss();
                GuideActivity a = (GuideActivity) activity;
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    AdHelper.guideInterShown = 1;
                    MyApplication1.skipAppOpenAd = 1;
                    AdHelper.interstitialOther.show(a);
                }
                AdHelper.interstitialOther.setFullScreenContentCallback(new AdEventCallback(this, 8));
                break;
            }
            // Kinds 3 to 5 dismiss no dialog, since for them dialog holds a Class rather than a
            // Dialog.
            case 3: {
                AdHelper.interstitialLanguage = loaded;
                HomeActivity a = (HomeActivity) activity;
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    MyApplication1.skipAppOpenAd = 1;
                    AdHelper.interstitialLanguage.show(a);
                }
                AdHelper.interstitialLanguage.setFullScreenContentCallback(new AdEventCallback(this, 9));
                break;
            }
            case 4: {
                // Kinds 4 and 5 share the interstitialHome slot.
                AdHelper.interstitialHome = loaded;
                ToolsActivity a = (ToolsActivity) activity;
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    MyApplication1.skipAppOpenAd = 1;
                    AdHelper.interstitialHome.show(a);
                }
                AdHelper.interstitialHome.setFullScreenContentCallback(new AdEventCallback(this, 10));
                break;
            }
            case 5: {
                AdHelper.interstitialHome = loaded;
                CompassNavigatorActivity a = (CompassNavigatorActivity) activity;
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    MyApplication1.skipAppOpenAd = 1;
                    AdHelper.interstitialHome.show(a);
                }
                AdHelper.interstitialHome.setFullScreenContentCallback(new AdEventCallback(this, 11));
                break;
            }
            default: {
                // The default branch keeps the ad on the activity itself instead of in AdHelper,
                // sets AdCounter.adReady, and does not set skipAppOpenAd.
                NormalCompassActivity a = (NormalCompassActivity) activity;
                a.interstitialAd = loaded;
                AdCounter.adReady = true;
                ((Dialog) dialog).dismiss();
                if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    a.interstitialAd.show(a);
                }
                a.interstitialAd.setFullScreenContentCallback(new AdEventCallback(this, 14));
                break;
            }
        }
    }

    // Called when the interstitial ad failed to load.
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Each failure branch clears the slot its matching success branch would fill, so null
        // there means no ad is ready, and then continues so the screen does not stay waiting.
        switch (kind) {
            case 0: {
                AdHelper.interstitialOther = null;
                ((Dialog) dialog).dismiss();
                ((InfoMainActivity) activity).openHomeActivity();
                break;
            }
            case 1: {
                AdHelper.interstitialInter = null;
                ((Dialog) dialog).dismiss();
                ((OneTimeLangActivity) activity).navigateToNextScreen();
                break;
            }
            case 2: {
                AdHelper.interstitialOther = null;
                ((Dialog) dialog).dismiss();
                ((GuideActivity) activity).openHome();
                break;
            }
            case 3: {
                AdHelper.interstitialLanguage = null;
                // Here dialog is the destination Class, opened from the current activity through
                // startActivityClearTop.
                AdHelper.startActivityClearTop((HomeActivity) activity, (Class<?>) dialog);
                break;
            }
            case 4: {
                AdHelper.interstitialHome = null;
                AdHelper.startActivityClearTop((ToolsActivity) activity, (Class<?>) dialog);
                break;
            }
            case 5: {
                AdHelper.interstitialHome = null;
                AdHelper.startActivityClearTop((CompassNavigatorActivity) activity, (Class<?>) dialog);
                break;
            }
            default: {
                // The default failure ends the compass activity instead of navigating, after its
                // dialog is dismissed.
                NormalCompassActivity a = (NormalCompassActivity) activity;
                a.interstitialAd = null;
                Log.d("TOREVV", "onAdFailedToLoad: " + error.getMessage());
                ((Dialog) dialog).dismiss();
                a.finish();
                break;
            }
        }
    }
}
