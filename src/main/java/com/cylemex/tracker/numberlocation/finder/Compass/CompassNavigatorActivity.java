package com.cylemex.tracker.numberlocation.finder.Compass;

import androidx.lifecycle.Lifecycle;

import ads.helper.AdHelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.DialogAdLoadCallback;

import appopen.PendingNavigation;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.Compass.adapter.NormalCompassActivity;
import com.cylemex.tracker.numberlocation.finder.R;

import counter.AdCounter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Compass hub: opens the normal, standard or satellite compass, behind an interstitial once the
 * shared click count reaches its threshold (the same gate as the Tools screen).
 */
public class CompassNavigatorActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_compass_navigator);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.normal_compass).setOnClickListener(v -> openCompass(NormalCompassActivity.class));
        findViewById(R.id.standard_compass).setOnClickListener(v -> openCompass(StandardCompassActivity.class));
        findViewById(R.id.satellite_compass).setOnClickListener(v -> openCompass(SatelliteCompassActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication1.skipAppOpenAd = 0;
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /** Counts the tap; from the threshold on, a held or freshly loaded interstitial comes first. */
    public void openCompass(Class<?> targetClass) {
        AdCounter.clickCount++;
        if (AdCounter.clickCount >= AdHelper.getAdsClickNo(this)) {
            if (AdHelper.interstitialHome != null) {
                openScreenWithInterstitial(targetClass);
            } else {
                openScreenWithAdCheck(targetClass);
            }
        } else {
            AdHelper.startActivityClearTop(this, targetClass);
        }
    }

    /**
     * Shows the held interstitial while the screen is started; PendingNavigation (kind 3) opens
     * targetClass when it closes or fails to show.
     */
    public void openScreenWithInterstitial(Class<?> targetClass) {
        AdHelper.logAnalyticsEvent(this, "Show_Inter_Other", "CompassNavigatorActivity", "Show_Inter_Other");
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            MyApplication1.skipAppOpenAd = 1;
            AdHelper.interstitialHome.show(this);
        }
        AdHelper.interstitialHome.setFullScreenContentCallback(new PendingNavigation(this, 3, targetClass));
    }

    /**
     * With network, ads "on" and an "other" interstitial unit, loads one and lets
     * DialogAdLoadCallback (kind 5) show it and navigate; otherwise opens targetClass at once.
     */
    public void openScreenWithAdCheck(Class<?> targetClass) {
        String unit = AdHelper.getInterOtherAdUnitId(this);
        if (AdHelper.adsAllowed(this) && !unit.isEmpty()) {
            InterstitialAd.load(this, unit, AdHelper.request(), new DialogAdLoadCallback(this, targetClass, 5));
        } else {
            AdHelper.startActivityClearTop(this, targetClass);
        }
    }
}
