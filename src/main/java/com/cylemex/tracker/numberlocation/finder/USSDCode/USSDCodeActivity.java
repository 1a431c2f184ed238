/*
 * Shows the USSD code screen. onCreate applies the saved app locale before inflating the layout,
 * wires the back arrow, then picks one ad slot from stored settings. If the native flag reads
 * "true", the device is online, ads are "on" and a native unit id is set, a medium native ad fills
 * the container. With the flag off, the same checks lead to a large banner instead. Any failed
 * check collapses the ad area the same way, and onResume hides the navigation bar only while the
 * control-panel guide setting reads "false".
 */
package com.cylemex.tracker.numberlocation.finder.USSDCode;

import listeners.BackClickListener;

import ads.helper.AdHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cylemex.tracker.numberlocation.finder.R;

public class USSDCodeActivity extends AppCompatActivity {

    /**
     * These views are looked up in onCreate and stay null until setContentView and the
     * findViewById calls have run, so nothing may use them earlier.
     */
    public FrameLayout adContainerFrameLayout, nativeAdContainer;
    public RelativeLayout llBanner;
    public LinearLayout bannerLayout;

    
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // This is called before setContentView so that any locale change it makes is in place when
        // the layout's strings are inflated.
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));

        setContentView(R.layout.activity_ussdcode);


        ImageView backButton = findViewById(R.id.image_view_back);
        // The int differs per screen: 0 here, 1 on the bank list and 2 on the detail screen. Its
        // meaning lives inside BackClickListener.
        backButton.setOnClickListener(new BackClickListener(this, 0));


        adContainerFrameLayout = findViewById(R.id.ad_container);
        llBanner = findViewById(R.id.ll_banner);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        bannerLayout = findViewById(R.id.bannerLayout);

        // Every comparison is case-insensitive, so "TRUE" or "On" also pass. All four nested
        // checks must pass before an ad is requested, and each failure falls through to the same
        // collapse block.
        if (AdHelper.getNativeStatus(this).equalsIgnoreCase("true")) {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getNativeAdUnitId(this).equalsIgnoreCase("")) {
                        AdHelper.showMediumNativeAd(this, nativeAdContainer, llBanner, AdHelper.getNativeAdUnitId(this), adContainerFrameLayout);
                        // This clears the static nativeAdHome held by AdHelper after the medium ad
                        // call and before loadSmallNativeAd starts, and it happens only on this
                        // native path.
                        AdHelper.nativeAdHome = null;
                        AdHelper.loadSmallNativeAd(this);

                    } else {
                        // Fallback: llBanner becomes full width with content height, and the ad
                        // container is set to GONE so it takes no space. Every failed branch below
                        // repeats these two steps.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        llBanner.setLayoutParams(params);
                        adContainerFrameLayout.setVisibility(View.GONE);
                    }

                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    llBanner.setLayoutParams(params);
                    adContainerFrameLayout.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                llBanner.setLayoutParams(params);
                adContainerFrameLayout.setVisibility(View.GONE);
            }
        } else {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getBannerAdUnitId(this).equalsIgnoreCase("")) {
                        AdHelper.showLargeBanner(this, bannerLayout, adContainerFrameLayout, llBanner);
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        llBanner.setLayoutParams(params);
                        adContainerFrameLayout.setVisibility(View.GONE);
                    }

                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    llBanner.setLayoutParams(params);
                    adContainerFrameLayout.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                llBanner.setLayoutParams(params);
                adContainerFrameLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();


        // The flags are reapplied on each resume, not once in onCreate, so they are set again
        // whenever the screen comes back. IMMERSIVE_STICKY lets a swipe reveal the bars briefly
        // without clearing the flags.
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
