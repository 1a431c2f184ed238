// Stand-in for the ad SDK's NativeAdView (play-services-ads): the root view of a native ad layout,
// which keeps the ad and the headline and call-to-action views the app registers.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    /** The ad bound to this view, or null. */
    public NativeAd nativeAd;
    /** The asset views registered by the app, or null. */
    public View headlineView;
    public View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the ad; a tap on the registered call-to-action view tells the ad's listener (onAdClicked). */
    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        if (callToActionView != null && ad != null) {
            callToActionView.setOnClickListener(v -> {
                if (ad.listener != null) {
                    ad.listener.onAdClicked();
                }
            });
        }
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    /** The body view needs no wiring here: only a call-to-action tap reaches the ad. */
    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }
}
