package com.cylemex.tracker.numberlocation.finder.Compass;

import ads.helper.AdHelper;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialLoadCallback;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.R;

import compass.CompassSensor;

import counter.AdCounter;

import listeners.ClickListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The compass needle alone. Back may show an "other" interstitial first, as the normal compass
 * does, but without a waiting dialog.
 */
public class StandardCompassActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public ImageView compassView;
    public float bearing;
    public CompassSensor compassSensor;
    /** Layout and back-ad kind; the satellite compass sets its own. */
    public int layout = R.layout.activity_compass_standard;
    public int backAdKind = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(layout);
        compassView = findViewById(R.id.anim_image);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        compassSensor = new CompassSensor(this);
        compassSensor.listener = new ClickListener(this, 3);
    }

    @Override
    public void onStart() {
        super.onStart();
        compassSensor.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        compassSensor.start();
        MyApplication1.skipAppOpenAd = 0;
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        compassSensor.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        compassSensor.stop();
    }

    /**
     * Counts the press; with ads allowed, back ads on and a count at its threshold, loads an
     * interstitial whose callback shows it and finishes (or finishes on failure); else finishes.
     */
    @Override
    public void onBackPressed() {
        AdCounter.backCount++;
        String unit = AdHelper.getInterOtherAdUnitId(this);
        if (AdHelper.adsAllowed(this)
                && AdHelper.getBackAdsStatus(this).equalsIgnoreCase("true")
                && !unit.isEmpty()
                && (AdCounter.clickCount >= AdHelper.getBackAdClickNo(this)
                        || AdCounter.backCount >= AdHelper.getAdsClickNo(this))) {
            InterstitialAd.load(this, unit, AdHelper.request(), new InterstitialLoadCallback(this, backAdKind));
        } else {
            finish();
        }
    }
}
