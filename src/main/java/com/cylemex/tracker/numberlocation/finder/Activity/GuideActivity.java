/*
 * Drives a five-page onboarding pager with a Next step and ads around it. onCreate fills
 * GuidePagerAdapter, preloads the guide interstitial and a native ad when the device is online and
 * the ads status is "on", and attaches PageChangeListener and BackClickListener instances built
 * with this activity. onNextClicked moves one page at a time until the last page. There it shows
 * the interstitial held in AdHelper.interstitialOther if one exists; otherwise it loads one behind
 * a waiting dialog or calls openHome. openHome sets the AdMob flag that
 * SpleshActivity.openNextScreen reads to skip the guide.
 */
package com.cylemex.tracker.numberlocation.finder.Activity;

import listeners.BackClickListener;

import app.pager.PageChangeListener;

import app.ui.AdEventCallback;

import androidx.lifecycle.Lifecycle;

import slider.SliderRunnable;

import com.google.android.gms.ads.AdRequest;

import adapter.GuidePagerAdapter;

import ads.helper.AdHelper;

import android.app.Dialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.DialogAdLoadCallback;
import app.ads.InterstitialLoadCallback;

import com.cylemex.tracker.numberlocation.finder.Guide.CustomViewPager;
import com.cylemex.tracker.numberlocation.finder.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class GuideActivity extends AppCompatActivity {

    public Handler handler;
    /**
     * stopHandler removes sliderRunnable only while this is true and then resets it to false, so a
     * second call does nothing.
     */
    public boolean handlerRunning = false;
    public CustomViewPager viewPager;
    public GuidePagerAdapter pagerAdapter;

    public ImageView nextButton;
    public LinearLayout dotsLayout;

    public RelativeLayout adBox;
    public FrameLayout adFrame, bannerFrame, bannerAdFrame;
    public SliderRunnable sliderRunnable;

    /**
     * Does not finish this activity. The flag is set first so that later launches with the guide
     * flag "true" route straight to HomeActivity.
     */
    public final void openHome() {
        AdHelper.setAdmobAddata(this, Boolean.valueOf(true));


        startActivity(new Intent(GuideActivity.this, HomeActivity.class));
    }

    /**
     * Each failed condition (offline, ads status not "on", empty unit id) falls back to openHome.
     * Otherwise a non-cancelable dialog stays up while the interstitial loads, and it is passed to
     * DialogAdLoadCallback along with this activity.
     */
    public final void showInterstitialOrHome() {

        if (AdHelper.isNetworkConnected(this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (!AdHelper.getGuideInterAdUnitId(this).equals("")) {
                    final Dialog dialog = new Dialog(this);

                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_ad, null);

                    dialog.setContentView(view);
                    dialog.setCancelable(false);

                    dialog.show();
                    // WRAP_CONTENT in both directions keeps the waiting dialog only as large as
                    // its content.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    AdRequest.Builder builder = new AdRequest.Builder(2);
                    AdRequest request = new AdRequest(builder);

                    InterstitialAd.load(this, AdHelper.getGuideInterAdUnitId(this), request, new DialogAdLoadCallback(this, dialog, 2));
                } else {
                    openHome();
                }

            } else {
                openHome();

            }

        } else {
            openHome();

        }


    }

    public final void onNextClicked() {
        int position = viewPager.getCurrentItem();
        // Positions are 0-based, so the ad or home step fires when Next is pressed on the fifth,
        // last page; on the others Next moves on one page.
        if (viewPager.getCurrentItem() >= 4) {
            Log.d("FINNY6666342", "onClick_whistle: " + AdHelper.interstitialOther);
            // An already loaded interstitial comes first. Without one, a fresh load is tried, or
            // Home opens directly.
            if (AdHelper.interstitialOther != null) {

                AdHelper.logAnalyticsEvent(GuideActivity.this, "Show_Guide_inter", "Guideactivity", "Show_Guide_inter");
                showGuideInterstitial();


            } else {
                showInterstitialOrHome();
            }
        } else {
            viewPager.setCurrentItem(position + 1);
        }
    }

    /**
     * Precondition: AdHelper.interstitialOther is non-null, which onNextClicked checks before
     * calling. The ad is shown only when the activity is at least STARTED, so it never appears
     * over a stopped screen.
     */
    public final void showGuideInterstitial() {
        Log.d("Pokiyaa", "mGuideInterstitialAd--------------------" + AdHelper.interstitialOther);
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            // Both shared flags are set before show so they already hold while the ad is on
            // screen; SettingActivity.onResume resets skipAppOpenAd to 0.
            AdHelper.guideInterShown = 1;
            MyApplication1.skipAppOpenAd = 1;

            AdHelper.interstitialOther.show(this);
        }

        // The callback is attached whether or not show(this) ran above.
        AdHelper.interstitialOther.setFullScreenContentCallback(new AdEventCallback(this, 7));
    }

    public final void stopHandler() {
        Log.e("Pokiya", "isHandlerRunning: --------" + handlerRunning);
        if (handlerRunning) {
            Log.e("Pokiya", "Stoppp: --------");
            // removeCallbacks drops any pending post of sliderRunnable on this handler; a run
            // already executing is not interrupted.
            handler.removeCallbacks(sliderRunnable);
            handlerRunning = false;
        }
    }


    @Override
    public final void onBackPressed() {
        // finishAffinity finishes this activity and those below it with the same affinity, so Back
        // exits instead of stepping to an earlier screen.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // A Handler built with no argument binds to the current thread's looper, here the main
        // thread, so posted slider steps run on the UI thread.
        handler = new Handler();
        Log.e("Pokiya", "GuideActttt: --------1");

        viewPager = findViewById(R.id.viewpager);
        nextButton = findViewById(R.id.btnNext);

        adBox = findViewById(R.id.num1);
        adFrame = findViewById(R.id.frameLayoutnativetop);
        LinearLayout layout = findViewById(2131361916);
        bannerFrame = findViewById(R.id.banner_frame);
        bannerAdFrame = findViewById(R.id.banner_top_frame);

        dotsLayout = findViewById(R.id.dotsLayout);
        pagerAdapter = new GuidePagerAdapter();
        // Five layouts give positions 0 to 4, and both onNextClicked's threshold of 4 and the
        // cases in onPageChanged depend on this count and order.
        pagerAdapter.layouts = new Integer[]{R.layout.slider_layout1, R.layout.slider_layout2, R.layout.slider_layout3, R.layout.slider_layout_5, R.layout.slider_layout4};
        pagerAdapter.context = this;
        pagerAdapter.inflater = LayoutInflater.from(this);
        // pageCount is filled before setAdapter, so the pager has a count when it first queries
        // the adapter.
        pagerAdapter.pageCount = pagerAdapter.countPages();
        this.viewPager.setAdapter(pagerAdapter);

        // refresh the page count and notify the pager of the change
        pagerAdapter.pageCount = pagerAdapter.countPages();
        // These steps match PagerAdapter.notifyDataSetChanged: the pager's own observer is told
        // first, under the adapter's lock, then every registered observer.
        synchronized (pagerAdapter) {
            DataSetObserver dataSetObserver = pagerAdapter.viewPagerObserver;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        pagerAdapter.observable.notifyChanged();
        // The analytics event is logged whenever a unit id exists, even when the load below is
        // skipped for being offline or having ads off.
        if (!AdHelper.getGuideInterAdUnitId(this).equalsIgnoreCase("")) {
            Log.d("Pokiyaa", "Loadddd--------------------");
            AdHelper.logAnalyticsEvent(this, "Load_GuideInter", "SpleshActivity", "Load_GuideInter");
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    Log.d("Pokiyaa", "loadInter: ");



                    AdRequest.Builder builder = new AdRequest.Builder(2);
                    AdRequest request = new AdRequest(builder);

                    // onNextClicked later checks AdHelper.interstitialOther rather than waiting on
                    // this load, so a slow or failed load leads to the fallback path.
                    InterstitialAd.load(this, AdHelper.getGuideInterAdUnitId(this), request, new InterstitialLoadCallback(this, 0));
                }

            }

        }


        if (AdHelper.isNetworkConnected(this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (!AdHelper.getGuideNativeAdUnitId(this).equalsIgnoreCase("")) {
                    AdHelper.loadMediumNativeAd(this, adFrame, adBox, AdHelper.getGuideNativeAdUnitId(this), bannerAdFrame);
                } else {
                    // With no native unit id, the ad box gets full width (-1 is MATCH_PARENT) and
                    // content height (-2 is WRAP_CONTENT), and the top banner frame is hidden; the
                    // same fallback repeats for ads off and offline.
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
                    adBox.setLayoutParams(layoutParams3);
                    bannerAdFrame.setVisibility(View.GONE);
                }

            } else {
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
                adBox.setLayoutParams(layoutParams2);
                bannerAdFrame.setVisibility(View.GONE);
            }

        } else {
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(-1, -2);
            adBox.setLayoutParams(layoutParams1);
            bannerAdFrame.setVisibility(View.GONE);
        }

        PageChangeListener pageListener = new PageChangeListener(this, 2);
        viewPager.addOnPageChangeListener(pageListener);

        nextButton.setOnClickListener(new BackClickListener(this, 10));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdHelper.getControlPanelGuide(GuideActivity.this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }

    /**
     * Position 4, the last page, matches no case and keeps the visibility the previous page set.
     * Page 2 calls AdHelper.setHolidayGuide each time it is selected.
     */
    public final void onPageChanged(int position) {
        Log.e("Pokiya", "NotAVAILABLEEEEEE: --------1");
        if (position == 0) {
            Log.e("Pokiya", "onPageSelected: --------0");

            dotsLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
        // The check for 0 above is a separate if, but 0 matches nothing in this chain, so the
        // outcome is the same as one chain.
        if (position == 1) {
            Log.e("Pokiya", "onPageSelected: --------1");
            dotsLayout.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            Log.e("Pokiya", "onPageSelected: --------2");
            nextButton.setVisibility(View.VISIBLE);
            dotsLayout.setVisibility(View.VISIBLE);
            AdHelper.setHolidayGuide(this);

        } else if (position == 3) {
            Log.e("Pokiya", "onPageSelected: --------3");
            dotsLayout.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        }


    }
}
