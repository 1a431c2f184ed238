/*
 * Native ad listener for a HomeActivity, tied to the AdHelper.nativeAdMediumHome slot. On failure
 * it empties that slot and collapses the frame, container and media container. On click it empties
 * the slot and starts a new load with the same activity, views and label, through
 * loadMediumNativeHome for variant 0 or loadNativeHome for any other variant. Both variants behave
 * the same on failure apart from when the log line is written.
 */
package app.ads;

import ads.helper.AdHelper;

import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public final class HomeNativeAdListener extends AdListener {
    public final int variant;
    public final FrameLayout adFrame;
    public final RelativeLayout adContainer;
    public final ViewGroup mediaContainer;
    public final HomeActivity activity;
    /**
     * This label is passed unchanged to the AdHelper load call on click and is not read anywhere
     * else.
     */
    public final String adUnitLabel;

    public HomeNativeAdListener(FrameLayout adFrame, RelativeLayout adContainer, ViewGroup mediaContainer, HomeActivity activity, String adUnitLabel, int variant) {
        super();
        this.variant = variant;
        this.adFrame = adFrame;
        this.adContainer = adContainer;
        this.mediaContainer = mediaContainer;
        this.activity = activity;
        this.adUnitLabel = adUnitLabel;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (variant) {
            case 0:
                Log.d("Marloweeeee", "Small NativeAdsID1 onAdFailedToLoad: " + error);
                // Emptying the slot keeps a failed load from leaving an older ad in
                // AdHelper.nativeAdMediumHome.
                AdHelper.nativeAdMediumHome = null;
                adFrame.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                this.mediaContainer.setVisibility(View.GONE);
                break;
            default:
                AdHelper.nativeAdMediumHome = null;
                adFrame.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                this.mediaContainer.setVisibility(View.GONE);
                Log.d("Marloweeeee", "Small NativeAdsID1 onAdFailedToLoad: " + error);
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (variant) {
            case 0:
                Log.d("Marloweeeee", "Small NativeAdsID1 onAdClicked: ");
                // The slot is emptied before the reload starts, so it stays null after this call
                // unless the load call refills it.
                AdHelper.nativeAdMediumHome = null;
                AdHelper.loadMediumNativeHome(this.activity, this.mediaContainer, this.adContainer, this.adUnitLabel, this.adFrame);
                break;
            default:
                AdHelper.nativeAdMediumHome = null;
                AdHelper.loadNativeHome(this.activity, this.mediaContainer, this.adContainer, this.adUnitLabel, this.adFrame);
                Log.d("Marloweeeee", "Small NativeAdsID1 onAdClicked: ");
                return;
        }
    }
}
