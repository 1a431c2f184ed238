/*
 * Click handler for InfoMainActivity with two modes. Kind 0 sets the AdMob ad flag through
 * AdHelper and starts the activity's load-and-navigate path. Any other kind advances the pager one
 * page. On the page at index 2 it instead shows the interstitial already held in
 * AdHelper.interstitialOther, or calls loadAdAndNavigate if none is held.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.cylemex.tracker.numberlocation.finder.ADS.InfoMainActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;

import ads.helper.AdHelper;
import app.ui.AdEventCallback;
import androidx.lifecycle.Lifecycle;

public final class InfoMainClickListener implements View.OnClickListener {

    public final int kind;
    public final InfoMainActivity activity;

    public InfoMainClickListener(InfoMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AdHelper.setAdmobAddata(activity, true);
                activity.loadAdAndNavigate();
                break;
            }
            default: {
                InfoMainActivity a = activity;
                // Read once so the +1 below starts from the same position that was checked.
                int currentItem = a.viewPager.getCurrentItem();
                // Index 2 ends paging: this click shows an ad or navigates instead of advancing.
                if (a.viewPager.getCurrentItem() == 2) {
                    Log.d("BRAMLY6666342", "onClick_whistle: " + AdHelper.interstitialOther);
                    if (AdHelper.interstitialOther != null) {
                        AdHelper.logAnalyticsEvent(a, "Show_Guide_inter", "Guideactivity", "Show_Guide_inter");
                        Log.d("Velmora", "mGuideInterstitialAd--------------------" + AdHelper.interstitialOther);
                        // Show only while the activity is at least started.
                        if (a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                            // These flags are set only when the ad is actually shown, and before
                            // show(a) is called.
                            AdHelper.guideInterShown = 1;
                            MyApplication1.skipAppOpenAd = 1;
                            AdHelper.interstitialOther.show(a);
                        }
                        // Attached whether or not show(a) ran; here the callback receives the
                        // activity itself, with event number 2.
                        AdHelper.interstitialOther.setFullScreenContentCallback(new AdEventCallback(a, 2));
                    } else {
                        a.loadAdAndNavigate();
                    }
                } else {
                    a.viewPager.setCurrentItem(currentItem + 1);
                }
                break;
            }
        }
    }
}
