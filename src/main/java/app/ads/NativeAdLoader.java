/*
 * Receives a loaded native ad, hides the container, stores the ad in a shared AdHelper slot, fills
 * a newly inflated NativeAdView through AdHelper and makes it the parent's only child. The
 * constructor's argument order picks the variant. Variant 0 stores nativeAdHome and uses one
 * layout with populateSmallNativeAd. Variant 1 first logs an analytics event, then stores
 * nativeAdBig and uses another layout with populateBigNativeAd.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.helper.AdHelper;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final int variant;
    public final FrameLayout container;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final ViewGroup parent;

    public NativeAdLoader(FrameLayout container, androidx.appcompat.app.AppCompatActivity activity, ViewGroup parent) {
        this.variant = 0;
        this.container = container;
        this.activity = activity;
        this.parent = parent;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        switch (variant) {
            case 0: {
                Log.d("ORCHID", "Small Medium NativeAdsID1 Loading: ");
                this.container.setVisibility(View.GONE);
                Activity activity = this.activity;
                // The view is inflated with a null root, so it has no parent yet and takes its
                // layout parameters from addView below.
                NativeAdView inflateView = (NativeAdView) activity.getLayoutInflater().inflate(2131558483, null);
                // The ad goes into the slot before populating, because the populate call receives
                // only the view and the activity, not the ad.
                AdHelper.nativeAdHome = ad;
                AdHelper.populateSmallNativeAd(inflateView, activity);
                ViewGroup parentView = this.parent;
                // Removing earlier children first means a repeated load replaces the shown ad
                // instead of stacking another view.
                parentView.removeAllViews();
                parentView.addView(inflateView);
                return;
            }
            default: {
                androidx.appcompat.app.AppCompatActivity activity = this.activity;
                AdHelper.logAnalyticsEvent(activity, "Show_NativeAd", "Show_NativeAd", "Show_NativeAd");
                Log.e("ORCHID", "NativeAdsID1 Loading: ");
                this.container.setVisibility(View.GONE);
                NativeAdView inflateView = (NativeAdView) activity.getLayoutInflater().inflate(2131558484, null);
                TextView view = (TextView) inflateView.findViewById(2131361871);
                AdHelper.nativeAdBig = ad;
                AdHelper.populateBigNativeAd(inflateView, activity);
                ViewGroup parentView = this.parent;
                parentView.removeAllViews();
                parentView.addView(inflateView);
                return;
            }
        }
    }

    public NativeAdLoader(androidx.appcompat.app.AppCompatActivity activity, FrameLayout container, ViewGroup parent) {
        this.variant = 1;
        this.activity = activity;
        this.container = container;
        this.parent = parent;
    }
}
