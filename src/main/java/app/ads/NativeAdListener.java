/*
 * Native ad listener whose variant ties it to one AdHelper slot and one follow-up call: 0 uses
 * nativeAdMedium and loadMediumNativeAd, 1 uses nativeAdHome and showMediumNativeAd, and any other
 * value uses nativeAdBig and loadBigNativeAd. On failure it empties its slot and collapses the
 * three views. On click it empties the slot and calls its AdHelper method with the stored
 * activity, views and label. NativeAdLoader also writes the nativeAdHome and nativeAdBig slots,
 * and AdFailureLogger can empty all three.
 */
package app.ads;

import ads.helper.AdHelper;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public final class NativeAdListener extends AdListener {
    public final int variant;
    public final FrameLayout adFrame;
    public final RelativeLayout adContainer;
    public final ViewGroup mediaContainer;
    /**
     * This field is typed as AppCompatActivity, so any AppCompatActivity can use this listener,
     * unlike HomeNativeAdListener, which requires a HomeActivity.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final String adUnitLabel;

    public NativeAdListener(FrameLayout adFrame, RelativeLayout adContainer, ViewGroup mediaContainer, androidx.appcompat.app.AppCompatActivity activity, String adUnitLabel, int variant) {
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
                AdHelper.nativeAdMedium = null;
                adFrame.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                this.mediaContainer.setVisibility(View.GONE);
                Log.d("Juniper", "Small NativeAdsID1 onAdFailedToLoad: " + error);
                break;
            case 1:
                AdHelper.nativeAdHome = null;
                adFrame.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                this.mediaContainer.setVisibility(View.GONE);
                Log.d("ORCHID", "Small Medium NativeAdsID1 onAdFailedToLoad: " + error);
                break;
            // Variants other than 0 and 1 land here, and only this branch logs at error level.
            default:
                AdHelper.nativeAdBig = null;
                adFrame.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                this.mediaContainer.setVisibility(View.GONE);
                Log.e("ORCHID", "NativeAdsID1 onAdFailedToLoad: " + error);
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (variant) {
            case 0:
                AdHelper.nativeAdMedium = null;
                AdHelper.loadMediumNativeAd(this.activity, this.mediaContainer, this.adContainer, this.adUnitLabel, this.adFrame);
                Log.d("Juniper", "Small NativeAdsID1 onAdClicked: ");
                break;
            case 1:
                AdHelper.nativeAdHome = null;
                // Variant 1 calls showMediumNativeAd rather than a load method, with the same
                // arguments as the other two branches.
                AdHelper.showMediumNativeAd(this.activity, this.mediaContainer, this.adContainer, this.adUnitLabel, this.adFrame);
                Log.d("ORCHID", "Small NativeAdsID1 onAdClicked: ");
                break;
            default:
                AdHelper.nativeAdBig = null;
                AdHelper.loadBigNativeAd(this.activity, this.mediaContainer, this.adContainer, this.adUnitLabel, this.adFrame);
                Log.e("ORCHID", "NativeAdsID1 onAdClicked: ");
                return;
        }
    }
}
