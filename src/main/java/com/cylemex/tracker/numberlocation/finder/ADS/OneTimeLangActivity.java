/*
 * Shows a one-time language picker with a pulsing hint, one of two kinds of ad, and an optional
 * interstitial before moving on. onCreate starts the animator, looks up fifteen rows and fourteen
 * labels, then uses the stored "ISLANGNATIVE" value to choose between loadNativeAd and
 * loadInlineBanner. It may preload a language interstitial, marks the starting row through
 * applyLanguageBackgrounds, and attaches a OneTimeLangClickListener to every row and to both
 * icons. setAppLocale and loadAdAndNavigate are not called inside this class. loadAdAndNavigate
 * either calls navigateToNextScreen directly or shows a full-screen dialog while an interstitial
 * loads. Any exception in the setup is swallowed, and the rest of onCreate is skipped.
 */
package com.cylemex.tracker.numberlocation.finder.ADS;

import app.anim.PulseUpdateListener;

import adsdk.AdConfig;

import ads.helper.AdHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.R;

import app.util.ViewUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.BannerAdListener;
import app.ads.BaseService;
import app.ads.DialogAdLoadCallback;
import app.ads.OneTimeLangClickListener;
import adsdk.AdConfigHolder;

public class OneTimeLangActivity extends AppCompatActivity  {

    /**
     * There are fifteen rows but only fourteen labels. nativeAdLayout is the banner layout that
     * holds the native ad.
     */
    public RelativeLayout languageOption1, languageOption2, languageOption3, languageOption4, languageOption5, languageOption6, languageOption7, languageOption8, languageOption9, languageOption10, languageOption11, languageOption12, languageOption13, languageOption14, languageOption15, nativeAdLayout;
    public TextView languageLabel1, languageLabel2, languageLabel3, languageLabel4, languageLabel5, languageLabel6, languageLabel7, languageLabel8, languageLabel9, languageLabel10, languageLabel11, languageLabel12, languageLabel13, languageLabel14;
    public ImageView backIcon, closeIcon;
    /**
     * Starts as "pt", the row that applyLanguageBackgrounds marks. Nothing in this class assigns
     * it again.
     */
    public String selectedLanguage = "pt";
    public View pulseView;
    public Animation pulseAnimation;
    public ValueAnimator valueAnimator;
    /**
     * nativeAdContainer receives the native ad and inlineBannerContainer receives the AdView.
     * inlineBannerFrame is the outer frame: it is hidden whenever no ad is shown and is handed to
     * BannerAdListener.
     */
    public FrameLayout nativeAdContainer, inlineBannerContainer, inlineBannerFrame;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558438);
        // The event is logged before the try block, so it is sent even if the view setup later
        // fails.
        AdHelper.logAnalyticsEvent(OneTimeLangActivity.this, "Come_FirstLang", "Come_FirstLang_oncreate", "Come_FirstLang");
        try {
            pulseView = findViewById(R.id.pulse_view_start);

            pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse);

            // Animates from 0.3 to 1.0 over 1500 ms and restarts without end; onDestroy cancels
            // it.
            valueAnimator = ValueAnimator.ofFloat(0.3f, 1.0f);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            valueAnimator.setDuration(1500);

            valueAnimator.addUpdateListener(new PulseUpdateListener(this, 6));

            valueAnimator.start();

            backIcon = findViewById(R.id.back_icon);
            closeIcon = findViewById(R.id.close_icon);

            languageOption14 = findViewById(R.id.language_option_14);
            languageOption15 = findViewById(R.id.language_option_15);
            languageOption1 = findViewById(R.id.language_option_1);
            languageOption2 = findViewById(R.id.language_option_2);
            languageOption3 = findViewById(R.id.language_option_3);
            languageOption4 = findViewById(R.id.language_option_4);
            languageOption5 = findViewById(R.id.language_option_5);
            languageOption6 = findViewById(R.id.language_option_6);
            languageOption7 = findViewById(R.id.language_option_7);
            languageOption8 = findViewById(R.id.language_option_8);
            languageOption9 = findViewById(R.id.language_option_9);
            languageOption10 = findViewById(R.id.language_option_10);
            languageOption11 = findViewById(R.id.language_option_11);
            languageOption12 = findViewById(R.id.language_option_12);
            languageOption13 = findViewById(R.id.language_option_13);

            languageLabel1 = findViewById(R.id.language_label_1);
            languageLabel2 = findViewById(R.id.language_label_2);
            languageLabel3 = findViewById(R.id.language_label_3);
            languageLabel4 = findViewById(R.id.language_label_4);
            languageLabel5 = findViewById(R.id.language_label_5);
            TextView extraLanguageLabel = findViewById(2131362532);
            languageLabel6 = findViewById(R.id.language_label_6);
            languageLabel7 = findViewById(R.id.language_label_7);
            languageLabel8 = findViewById(R.id.language_label_8);
            languageLabel9 = findViewById(R.id.language_label_9);
            languageLabel10 = findViewById(R.id.language_label_10);
            languageLabel11 = findViewById(R.id.language_label_11);
            languageLabel12 = findViewById(R.id.language_label_12);
            languageLabel13 = findViewById(R.id.language_label_13);
            languageLabel14 = findViewById(R.id.language_label_14);

            ImageView flagIcon1 = findViewById(R.id.flag_icon_1);
            ImageView flagIcon2 = findViewById(R.id.flag_icon_2);
            ImageView flagIcon3 = findViewById(R.id.flag_icon_3);
            ImageView flagIcon4 = findViewById(R.id.flag_icon_4);
            ImageView flagIcon5 = findViewById(R.id.flag_icon_5);
            ImageView flagIcon6 = findViewById(R.id.flag_icon_6);
            ImageView flagIcon7 = findViewById(R.id.flag_icon_7);
            ImageView flagIcon8 = findViewById(R.id.flag_icon_8);

            nativeAdLayout = findViewById(R.id.banner_layout);
            nativeAdContainer = findViewById(R.id.ad_container_top);
            LinearLayout adParentLayout = findViewById(2131361916);
            inlineBannerContainer = findViewById(R.id.ad_container_bottom);
            inlineBannerFrame = findViewById(R.id.banner_container);
            // The flag is stored as a string. Only "true", in any letter case, selects the native
            // ad. A missing key, or an exception while reading it, leaves "false"; that hides the
            // native layout and tries the inline banner instead.
            String isis = "false";
            try {
                isis = getSharedPreferences("ISLANGNATIVE", MODE_PRIVATE).getString("color", "false");
            } catch (Exception e) {
            }
            boolean flag;
            if (isis.equalsIgnoreCase("true")) {
                flag = true;
            } else {
                flag = false;
            }

            if (flag) {
                loadNativeAd();
            } else {
                nativeAdLayout.setVisibility(View.GONE);
                loadInlineBanner();
            }

            // Any non-empty value under "Ads_Inter_Language" triggers
            // AdHelper.loadLanguageInterstitial. An empty or unreadable value skips the preload.
            String admob_back_flag = "";
            try {
                admob_back_flag = getSharedPreferences("Ads_Inter_Language", MODE_PRIVATE).getString("Ads_Inter_Language", "");
            } catch (Exception e) {
            }
            if (!admob_back_flag.equalsIgnoreCase("")) {
                Log.d("LangDebug", "Loadddd--------------------");
                AdHelper.loadLanguageInterstitial(this);
            }

            // The initial highlight is painted before any click listener is attached, so no click
            // can repaint the rows before it.
            applyLanguageBackgrounds();

            // Every clickable view gets its own OneTimeLangClickListener index from 0 to 16: the rows,
            // top to bottom options 14, 15, 1, 2, ... 13, use 9–16 then 0–6, back uses 7 and close
            // uses 8. Each index paints the row it is attached to.
            closeIcon.setOnClickListener(new OneTimeLangClickListener(this, 8));

            languageOption14.setOnClickListener(new OneTimeLangClickListener(this, 9));

            languageOption15.setOnClickListener(new OneTimeLangClickListener(this, 10));

            languageOption1.setOnClickListener(new OneTimeLangClickListener(this, 11));

            languageOption2.setOnClickListener(new OneTimeLangClickListener(this, 12));

            languageOption3.setOnClickListener(new OneTimeLangClickListener(this, 13));

            languageOption4.setOnClickListener(new OneTimeLangClickListener(this, 14));

            languageOption5.setOnClickListener(new OneTimeLangClickListener(this, 15));

            languageOption6.setOnClickListener(new OneTimeLangClickListener(this, 16));

            languageOption7.setOnClickListener(new OneTimeLangClickListener(this, 0));

            languageOption8.setOnClickListener(new OneTimeLangClickListener(this, 1));

            languageOption9.setOnClickListener(new OneTimeLangClickListener(this, 2));

            languageOption10.setOnClickListener(new OneTimeLangClickListener(this, 3));

            languageOption11.setOnClickListener(new OneTimeLangClickListener(this, 4));

            languageOption12.setOnClickListener(new OneTimeLangClickListener(this, 5));

            languageOption13.setOnClickListener(new OneTimeLangClickListener(this, 6));

            backIcon.setOnClickListener(new OneTimeLangClickListener(this, 7));
        } catch (Exception ex) {
        }
    }

    /**
     * Marks the Portuguese row (option 1, label 3) as selected and every other row as plain;
     * the Arabic row (option 4) is never marked.
     */
    public final void applyLanguageBackgrounds() {
        languageOption1.setBackgroundResource(2131230868);
        languageOption2.setBackgroundResource(2131231105);
        languageOption3.setBackgroundResource(2131231105);
        languageOption6.setBackgroundResource(2131231105);
        languageOption5.setBackgroundResource(2131231105);
        languageOption7.setBackgroundResource(2131231105);
        languageOption8.setBackgroundResource(2131231105);
        languageOption9.setBackgroundResource(2131231105);
        languageOption10.setBackgroundResource(2131231105);
        languageOption11.setBackgroundResource(2131231105);
        languageOption12.setBackgroundResource(2131231105);
        languageOption13.setBackgroundResource(2131231105);
        languageOption14.setBackgroundResource(2131231105);
        languageOption15.setBackgroundResource(2131231105);

        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel1);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel2);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131100457, languageLabel3);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel4);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel5);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel6);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel7);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel8);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel9);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel10);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel11);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel12);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel13);
        ViewUtils.applyTextColor(OneTimeLangActivity.this, 2131099683, languageLabel14);
    }

    /**
     * When the device is offline, or the ads status is anything but "on", the native layout
     * shrinks to wrap its content and the inline banner frame is hidden. No ad is requested in
     * either case.
     */
    public final void loadNativeAd() {
        if (!AdHelper.isNetworkConnected(this)) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            nativeAdLayout.setLayoutParams(layoutParams);
            inlineBannerFrame.setVisibility(View.GONE);
            return;
        }
        if (!AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            nativeAdLayout.setLayoutParams(layoutParams);
            inlineBannerFrame.setVisibility(View.GONE);
            return;
        }
        // The shared static nativeAdLanguage is set to null before AdHelper loads into
        // nativeAdContainer. nativeAdLayout and inlineBannerFrame are also passed, so AdHelper can
        // change them.
        AdHelper.nativeAdLanguage = null;
        AdHelper.loadLanguageNativeAd(this, nativeAdContainer, nativeAdLayout, inlineBannerFrame);
    }

    /**
     * A banner is loaded only after three checks pass: the device is online, the ads status is
     * "on", and a non-empty unit id is stored under "InlineBanner"/"color". Each failed check
     * shrinks the container to wrap its content and hides the frame.
     */
    public final void loadInlineBanner() {
        if (!AdHelper.isNetworkConnected(this)) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            inlineBannerContainer.setLayoutParams(layoutParams);
            inlineBannerFrame.setVisibility(View.GONE);
            return;
        }
        if (!AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            inlineBannerContainer.setLayoutParams(layoutParams);
            inlineBannerFrame.setVisibility(View.GONE);
            return;
        }
        String inlineBannerUnitId;
        try {
            inlineBannerUnitId = getSharedPreferences("InlineBanner", MODE_PRIVATE).getString("color", "");
        } catch (Exception e) {
            inlineBannerUnitId = "";
        }
        if (inlineBannerUnitId.equalsIgnoreCase("")) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            inlineBannerContainer.setLayoutParams(layoutParams);
            inlineBannerFrame.setVisibility(View.GONE);
            return;
        }

        // These locals point to the same views as the fields; the frame local is the one given to
        // BannerAdListener.
        ViewGroup inlineBannerContainerTemp = inlineBannerContainer;
        FrameLayout inlineBannerFrameTemp = inlineBannerFrame;

        Bundle extras = new Bundle();
        // Adds the "collapsible" extra with the value "bottom" to the request through its extras
        // bundle.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest(
                new AdRequest.Builder(2)
                        .addExtrasBundle(extras)
        );
        BaseAdView adView = new AdView(this);
        try {
            // The unit id is read again from the same preference key. If this read throws, the
            // AdView gets an empty unit id.
            inlineBannerUnitId = getSharedPreferences("InlineBanner", MODE_PRIVATE).getString("color", "");
        } catch (Exception e) {
            inlineBannerUnitId = "";
        }
        adView.setAdUnitId(inlineBannerUnitId);
        // The container is cleared first, so repeated calls leave exactly one AdView inside it.
        inlineBannerContainerTemp.removeAllViews();
        inlineBannerContainerTemp.addView(adView);
        AdSize adSize = AdSize.BANNER;
        AdConfig adConfig = AdConfigHolder.config;
        Context ctx = getApplicationContext() != null ? getApplicationContext() : this;
        Resources res = ctx.getResources();
        // The screen's portrait height in dp (in landscape that is the width), which is the inline
        // banner's maximum height; the banner's width stays 320. -1 when it cannot be read.
        int adWidth = -1;
        if (res != null) {
            DisplayMetrics dm = res.getDisplayMetrics();
            if (dm != null) {
                Configuration config = res.getConfiguration();
                if (config != null) {
                    float widthPx = dm.widthPixels;
                    float heightPx = dm.heightPixels;
                    float density = dm.density;
                    // Example: a portrait screen of 1080 x 2340 px at density 3.0 gives round(2340
                    // / 3.0) = 780. In landscape the same screen reports 2340 x 1080, so widthPx /
                    // density is again 780.
                    if (Configuration.ORIENTATION_PORTRAIT == config.orientation) {
                        adWidth = Math.round(heightPx / density);
                    } else {
                        adWidth = Math.round(widthPx / density);
                    }
                }
            }
        }
        // Starts at width 320 and height 0. In the computed case the fields maxHeight and
        // inlineAdaptive are then set directly on this object.
        AdSize size = new AdSize(320, 0);
        // -1 means the metrics could not be read, so the preset AdSize.INVALID is used instead of a
        // computed size.
        if (adWidth == -1) {
            size = AdSize.INVALID;
        } else {
            size.maxHeight = adWidth;
            size.inlineAdaptive = true;
        }
        adView.setAdSize(size);
        // BannerAdListener receives the outer frame and index 1, and the request is sent only
        // after the size and listener are set.
        adView.setAdListener(new BannerAdListener(inlineBannerFrameTemp, 1));
        adView.loadAd(adRequest);
    }

    @Override
    public final void onBackPressed() {
        // Stops BaseService, opens the launcher home screen and closes the task's activities.
        // Unlike InfoMainActivity, an exception here leaves this activity open, because the catch
        // does nothing.
        try {
            stopService(new Intent(OneTimeLangActivity.this, BaseService.class));
            Intent startMain = new Intent("android.intent.action.MAIN");
            startMain.addFlags(67108864);
            startMain.addCategory("android.intent.category.HOME");
            startActivity(startMain);
            finishAffinity();
        } catch (Exception e) {
        }
    }

    /**
     * Builds a Locale from the given code and writes it into this activity's current Resources
     * configuration. The choice is not saved anywhere by this method, and text that is already on
     * screen is not reloaded by it.
     */
    public final void setAppLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
    }

    /**
     * GuideActivity opens only when the guide status is "true" and the AdmobAddata flag is false;
     * every other combination opens HomeActivity. This activity is not finished afterwards.
     */
    public final void navigateToNextScreen() {
        if (AdHelper.getGuideStatus(OneTimeLangActivity.this).equalsIgnoreCase("true")) {
            if (AdHelper.getAdmobAddataFlag(OneTimeLangActivity.this)) {
                Intent intent = new Intent(OneTimeLangActivity.this, HomeActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(OneTimeLangActivity.this, GuideActivity.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(OneTimeLangActivity.this, HomeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Uses the same three early exits as InfoMainActivity (offline, ads not "on", empty guide
     * interstitial id), but each one goes to navigateToNextScreen.
     */
    public final void loadAdAndNavigate() {
        if (!AdHelper.isNetworkConnected(this)) {
            navigateToNextScreen();
            return;
        }
        if (!AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
            navigateToNextScreen();
            return;
        }
        if (AdHelper.getGuideInterAdUnitId(this).equals("")) {
            navigateToNextScreen();
            return;
        }

        Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(2131558456, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.show();

        // The dialog fills the whole window, and DialogAdLoadCallback gets index 1 instead of the
        // 0 that InfoMainActivity uses.
        dialog.getWindow().setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        AdRequest adRequest = new AdRequest(new AdRequest.Builder(2));
        String interstitialAdUnitId = AdHelper.getGuideInterAdUnitId(this);
        InterstitialAd.load(this, interstitialAdUnitId, adRequest, new DialogAdLoadCallback(this, dialog, 1));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Applied on every resume, and only when the control-panel guide value is "false" in any
        // letter case.
        if (AdHelper.getControlPanelGuide(OneTimeLangActivity.this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pulse repeats forever; cancelling it lets this screen go.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }
}
