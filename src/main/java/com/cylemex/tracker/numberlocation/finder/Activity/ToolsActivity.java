/*
 * Shows the tools screen: two option cards and a back image, each handled by ToolsClickListener
 * with index 0, 1 or 2. It offers two ways to move on. openScreenWithInterstitial shows the
 * already held AdHelper.interstitialHome and navigates through PendingNavigation mode 2.
 * openScreenWithAdCheck loads a fresh interstitial, lets DialogAdLoadCallback mode 4 navigate, and
 * otherwise falls back to AdHelper.startActivityClearTop. Back just finishes this activity.
 */
package com.cylemex.tracker.numberlocation.finder.Activity;

import androidx.lifecycle.Lifecycle;

import ads.helper.AdHelper;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.DialogAdLoadCallback;

import appopen.PendingNavigation;

import com.cylemex.tracker.numberlocation.finder.R;

import app.ui3.ToolsClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ToolsActivity extends AppCompatActivity {

    public FrameLayout bigNativeFrame,smallNativeFrame;
    public RelativeLayout locationLayout,trackLayout;
    public ImageView backImage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_tools);
        AdHelper.logAnalyticsEvent(this, "Come_to_ToolsActivity", "ToolsActivity", "Come_to_ToolsActivity");
        trackLayout = findViewById(R.id.trackLayout);
        locationLayout = findViewById(R.id.locationLayout);
        backImage=findViewById(R.id.backImage);

        smallNativeFrame = findViewById(R.id.native_ad_container);
        RelativeLayout nativeAdContainer = findViewById(R.id.ll_native_small);
        bigNativeFrame= findViewById(R.id.native_ad_containerSmall);
        LinearLayout llNativeAd = findViewById(R.id.ll_native);

        trackLayout.setOnClickListener(new ToolsClickListener(this,0));
        locationLayout.setOnClickListener(new ToolsClickListener(this,1));
        backImage.setOnClickListener(new ToolsClickListener(this,2));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Reset so that MyApplication1 may show the app-open ad again on the next foreground.
        MyApplication1.skipAppOpenAd = 0;
        // Same system UI handling as HomeActivity.onResume, reapplied on every resume.
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }


    /**
     * Needs AdHelper.interstitialHome to be loaded already, as this method never loads it. Below
     * STARTED no ad is shown, yet the navigation callback is still attached to the held ad.
     */
    public void openScreenWithInterstitial(final Class<?> targetClass) {


        AdHelper.logAnalyticsEvent(this, "Show_Inter_Other", "ToolsActivity", "Show_Inter_Other");

        // Show the interstitial only while the activity is at least started.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            MyApplication1.skipAppOpenAd = 1;
            AdHelper.interstitialHome.show(this);
        }
        AdHelper.interstitialHome.setFullScreenContentCallback(new PendingNavigation(this, 2, targetClass));


    }

    /**
     * The request uses the id from getNativeAdUnitId. With no network, ads not "on" or an empty
     * id, the target opens at once without an ad.
     */
    public void openScreenWithAdCheck(final Class<?> targetClass) {

        if (AdHelper.isNetworkConnected(ToolsActivity.this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (!AdHelper.getNativeAdUnitId(this).equals("")) {
                    AdRequest.Builder builder = new AdRequest.Builder(2);
                    AdRequest adRequest = new AdRequest(builder);
                    InterstitialAd.load(this, AdHelper.getNativeAdUnitId(this), adRequest, new DialogAdLoadCallback(ToolsActivity.this, targetClass, 4));
                }
                else
                {
                    AdHelper.startActivityClearTop(this, targetClass);
                }
            } else {
                AdHelper.startActivityClearTop(this, targetClass);
            }
        } else {
            AdHelper.startActivityClearTop(this, targetClass);
        }
    }
}
