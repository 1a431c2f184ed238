/*
 * Runs an onboarding pager with a pulsing animation, a native ad slot and an exit to HomeActivity
 * that may show an interstitial first. onCreate starts an endlessly repeating ValueAnimator, wires
 * the pager controls through initViews, fills the ViewPager from two string arrays, then looks up
 * the ad containers and calls loadBannerAd. Any exception in that chain is swallowed, so every
 * step after the failing one is silently skipped. loadAdAndNavigate either calls openHomeActivity
 * directly or shows a non-cancellable dialog and hands it to DialogAdLoadCallback while an
 * interstitial loads. openHomeActivity and onBackPressed both record a flag through
 * AdHelper.setAdmobAddata before leaving, and onDestroy stops the animator.
 */
package com.cylemex.tracker.numberlocation.finder.ADS;

import app.pager.PageChangeListener;

import app.anim.PulseUpdateListener;

import ads.helper.AdHelper;

import com.google.android.gms.ads.AdRequest;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.BaseService;
import app.ads.DialogAdLoadCallback;
import app.ads.InfoMainClickListener;
import app.ads.OnboardingPagerAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InfoMainActivity extends AppCompatActivity implements View.OnClickListener {

    public View pulseViewStart, pulseViewEnd;
    public Animation pulseAnimation;
    public RelativeLayout skipLayout;
    public TextView skipTextView;
    public ViewPager viewPager;
    public DotsIndicator dotsIndicator;
    public ImageView nextButton;
    public FrameLayout bannerContainer, adContainerTop, adContainerBottom;
    public LinearLayout dotsLayout;
    public RelativeLayout bannerLayout;
    /**
     * Started in onCreate and repeats with no end of its own; onDestroy is the only place that
     * stops it.
     */
    public ValueAnimator valueAnimator;

    /**
     * Created with the activity, so onCreate registers this same instance on the pager.
     */
    public final PageChangeListener pageChangeListener = new PageChangeListener(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558437);
        // Order matters here: initViews assigns viewPager before the adapter is attached, and the
        // ad containers are looked up before loadBannerAd, which reads all of them.
        try {
            pulseViewStart = findViewById(R.id.pulse_view_start);
            pulseViewEnd = findViewById(R.id.pulse_view_end);

            dotsIndicator = findViewById(R.id.dots_indicator);
            dotsLayout = findViewById(R.id.dots_layout);

            pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse);

            // Animates from 0.3 to 1.0 over 1500 ms, then jumps back to 0.3 and repeats; the
            // values go to PulseUpdateListener.
            valueAnimator = ValueAnimator.ofFloat(0.3f, 1.0f);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            valueAnimator.setDuration(1500);

            valueAnimator.addUpdateListener(new PulseUpdateListener(this, 4));

            valueAnimator.start();

            initViews();

            // The adapter takes its page content from two string-array resources, one array per
            // argument.
            OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(this,
                    getResources().getStringArray(2130903040),
                    getResources().getStringArray(2130903041));
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(pageChangeListener);
            // The dots indicator follows the pager only after the adapter is set, so it sees the
            // page count.
            dotsIndicator.setViewPager(viewPager);
            bannerLayout = findViewById(R.id.banner_layout);
            adContainerTop = findViewById(R.id.ad_container_top);
            LinearLayout adParentLayout = findViewById(2131361916);
            adContainerBottom = findViewById(R.id.ad_container_bottom);
            bannerContainer = findViewById(R.id.banner_container);
            loadBannerAd();
        } catch (Exception ignored) {
        }
    }

    public final void initViews() {
        viewPager = findViewById(R.id.viewPager);
        skipLayout = findViewById(R.id.relativeskip);
        nextButton = findViewById(R.id.fab_next);
        skipTextView = findViewById(R.id.tv_skip);

        // The next button starts disabled, so clicks on it are not delivered until something
        // enables it.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        skipTextView.setOnClickListener(new InfoMainClickListener(this, 0));

        skipLayout.setOnClickListener(new InfoMainClickListener(this, 1));

    }

    @Override
    public void onClick(View v) {
        // Only the next button is handled here; clicks from any other view that uses this listener
        // are ignored.
        if (v.getId() == R.id.fab_next) {
            viewPager.populatePending = false;
            viewPager.moveToItem(-1, 0, true, false);
        }
    }

    /**
     * A native ad is requested only when the device is online, the ads status is "on" in any
     * letter case and a non-empty guide native unit id is stored. All three failing cases do the
     * same thing: the banner layout is reset to full width with wrap-content height and the banner
     * container is hidden, so no empty ad area is left on screen.
     */
    public final void loadBannerAd() {
        if (AdHelper.isNetworkConnected(this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (!AdHelper.getGuideNativeAdUnitId(this).equalsIgnoreCase("")) {
                    AdHelper.loadMediumNativeAd(this, adContainerTop, bannerLayout,
                            AdHelper.getGuideNativeAdUnitId(this), bannerContainer);
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );

                    bannerLayout.setLayoutParams(layoutParams);
                    bannerContainer.setVisibility(View.GONE);
                }
            } else {

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );

                bannerLayout.setLayoutParams(layoutParams);
                bannerContainer.setVisibility(View.GONE);
            }

        } else {

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );

            bannerLayout.setLayoutParams(layoutParams);
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The system UI is changed only when the control-panel guide value is "false" in any
        // letter case; every other value leaves the window as it is.
        if (AdHelper.getControlPanelGuide(InfoMainActivity.this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }

    /**
     * Sets the AdmobAddata flag to true and then starts HomeActivity. This activity is not
     * finished, so it stays on the back stack.
     */
    public final void openHomeActivity() {
        AdHelper.setAdmobAddata(InfoMainActivity.this, true);
        Intent intent = new Intent(InfoMainActivity.this,
                HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        // Leaving from page index 2 or later stores true, and pages 0 and 1 store false. For
        // example, a back press on the third page records true.
        if (viewPager.getCurrentItem() > 1) {
            AdHelper.setAdmobAddata(InfoMainActivity.this, true);
        } else {
            AdHelper.setAdmobAddata(InfoMainActivity.this, false);
        }
        // Stops BaseService, sends the user to the launcher home screen, then closes every
        // activity in this task's affinity. finishAffinity also runs in the catch, so the app
        // closes even if an earlier step throws.
        try {
            stopService(new Intent(InfoMainActivity.this, BaseService.class));
            Intent startMain = new Intent("android.intent.action.MAIN");
            startMain.addFlags(67108864);
            startMain.addCategory("android.intent.category.HOME");
            startActivity(startMain);
            finishAffinity();
        } catch (Exception e) {
            finishAffinity();
        }

    }

    /**
     * Three early exits go straight to HomeActivity: no network, an ads status other than "on", or
     * an empty guide interstitial unit id. Otherwise a dialog is shown while the interstitial
     * loads, and DialogAdLoadCallback receives both this activity and the dialog.
     */
    public final void loadAdAndNavigate() {
        if (!AdHelper.isNetworkConnected(this)) {
            openHomeActivity();
            return;
        }
        if (!AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
            openHomeActivity();
            return;
        }
        if (AdHelper.getGuideInterAdUnitId(this).equals("")) {
            openHomeActivity();
            return;
        }

        Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(2131558455, null);
        dialog.setContentView(dialogView);
        // The dialog cannot be dismissed with back, so it stays up until the load callback acts on
        // it.
        dialog.setCancelable(false);
        dialog.show();

        // The window is sized to wrap its content, while OneTimeLangActivity fills the screen at
        // the same step.
        dialog.getWindow().setLayout(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        AdRequest adRequest = new AdRequest(new AdRequest.Builder(2));
        String interstitialAdUnitId = AdHelper.getGuideInterAdUnitId(this);
        InterstitialAd.load(this, interstitialAdUnitId, adRequest, new DialogAdLoadCallback(this, dialog, 0));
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
