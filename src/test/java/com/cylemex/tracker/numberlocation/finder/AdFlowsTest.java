/*
 * Robolectric tests of the app's ad flows: the app-open ad held by the application, interstitial
 * and app-open ads from the splash screen, and native and banner ads on the SIM screens. Each test
 * sets config through the AppScreens helpers, drives activities and idles the main looper so
 * posted callbacks run. It then checks the ad manager's fields, the next screen opened, or logged
 * event and tag text. Static flags on MobileAds, AdCounter and MyApplication1 make loads fail or
 * be skipped.
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.events;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.logs;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.next;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.remoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import ads.component.AppOpenAdManager;
import ads.helper.AdHelper;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimActivity;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimInfoActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import counter.AdCounter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Ads through the stand-in: app-open, splash ads, native refresh, failures. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    /**
     * The running application, which owns the app-open ad manager that several tests inspect.
     */
    private MyApplication1 app;

    @Before
    public void setUp() throws Exception {
        app = (MyApplication1) RuntimeEnvironment.getApplication();
        AppScreens.reset();
        remoteConfig();
    }

    @After
    public void tearDown() {
        // Later test classes start without this class's remote config.
        AppScreens.reset();
    }

    /** Starts the splash, runs the looper and returns the name of the screen it opens. */
    private String splashRoute() {
        AppScreens.start(AppScreens.launcher());
        // Idling runs the splash screen's posted work, so the next screen has been requested
        // before next() reads it.
        ShadowLooper.idleMainLooper();
        return next();
    }

    @Test
    public void appOpenAdLoadsThenShowsOnReturnToForeground() {
        cfg("Ads_Status=on");
        // setup() takes the screen through create, start and resume; after the looper idles, the
        // manager holds a loaded ad and no load is pending.
        ActivityController<SimActivity> screen = Robolectric.buildActivity(SimActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AppOpenAdManager manager = app.adManager;
        AppOpenAd first = manager.ad;
        assertNotNull(first);
        assertFalse(manager.isLoading);

        // Stopping and restarting the screen shows the held ad exactly once and leaves a different
        // ad loaded in its place.
        screen.pause().stop();
        screen.restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.shows);
        assertFalse(manager.isShowing);
        assertNotNull(manager.ad);
        assertNotSame(first, manager.ad);
    }

    @Test
    public void appOpenAdSkippedAfterAnInterstitialWithAdsOffOrWhileAnAdIsReady() {
        AppOpenAdManager manager = app.adManager;
        // Each case blocks the load in its own way: "skip" sets skipAppOpenAd to 1, "ready" marks
        // an ad as ready in AdCounter, and "off" turns ads off in config.
        String[] cases = {"skip", "ready", "off"};
        for (String c : cases) {
            cfg("Ads_Status=" + (c.equals("off") ? "off" : "on"));
            MyApplication1.skipAppOpenAd = c.equals("skip") ? 1 : 0;
            AdCounter.adReady = c.equals("ready");
            ActivityController<SimActivity> screen = Robolectric.buildActivity(SimActivity.class).setup();
            ShadowLooper.idleMainLooper();
            assertNull(c, manager.ad);
            assertFalse(c, manager.isLoading);
            screen.pause().stop();
        }
    }

    @Test
    public void failedAppOpenLoadLeavesNoAdAndAllowsTheNextLoad() {
        cfg("Ads_Status=on");
        // A failed load leaves no ad and clears isLoading, so once failLoads is cleared the next
        // foreground return can load again.
        MobileAds.failLoads = true;
        ActivityController<SimActivity> screen = Robolectric.buildActivity(SimActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNull(app.adManager.ad);
        assertFalse(app.adManager.isLoading);
        MobileAds.failLoads = false;
        screen.pause().stop();
        screen.restart().resume();
        ShadowLooper.idleMainLooper();
        assertNotNull(app.adManager.ad);
    }

    @Test
    public void splashInterstitialShowsThenRoutes() throws Exception {
        remoteConfig("Ads_Status=on", "aa_is_splash_inter=true", "ads1_inter_splash=splash-unit");
        // Both counters start at 4 so the test can see that showing the splash interstitial resets
        // them to 0.
        AdCounter.backCount = 4;
        AdCounter.clickCount = 4;
        assertEquals(HomeActivity.class.getName(), splashRoute());
        // The load event is logged before the show event, each with the splash screen's name.
        assertEquals("Load_Splash_inter | SpleshActivity | Load_Splash_inter;Show_Splash_inter | SpleshActivity | Show_Splash_inter", events());
        assertEquals(0, AdCounter.backCount);
        assertEquals(0, AdCounter.clickCount);
        assertNull(SpleshActivity.instance.splashInterstitial);
    }

    @Test
    public void splashGoesOnWhenTheInterstitialFailsOrHasNoUnit() throws Exception {
        remoteConfig("Ads_Status=on", "aa_is_splash_inter=true", "ads1_inter_splash=splash-unit");
        // When the load fails, the splash still routes home, logs the failure event and leaves
        // backCount at 4 because nothing was shown.
        MobileAds.failLoads = true;
        AdCounter.backCount = 4;
        assertEquals(HomeActivity.class.getName(), splashRoute());
        assertTrue(events().contains("Failedtoload_Splash_inter"));
        assertFalse(events().contains("Show_Splash_inter"));
        assertEquals(4, AdCounter.backCount);

        // No unit, or ads off: no ad is loaded.
        for (String[] lines : new String[][] {{"Ads_Status=on", "aa_is_splash_inter=true"},
                {"Ads_Status=off", "aa_is_splash_inter=true", "ads1_inter_splash=splash-unit"}}) {
            // Logs are cleared so events() sees only this pass.
            ShadowLog.clear();
            remoteConfig(lines);
            assertEquals(HomeActivity.class.getName(), splashRoute());
            assertEquals("", events());
            assertNull(SpleshActivity.appOpenLoader);
        }
    }

    @Test
    public void splashAppOpenShowsThenRoutesAndFailureRoutesToo() throws Exception {
        // With the language flag on, the splash routes to the language screen after its app-open
        // ad is shown and dismissed.
        remoteConfig("Ads_Status=on", "Is_Lang=true");
        assertEquals(OneTimeLangActivity.class.getName(), splashRoute());
        assertNotNull(SpleshActivity.appOpenLoader);
        assertEquals("ad shown;ad dismissed", logs("CallbackRelay"));

        ShadowLog.clear();
        // On a failed load the relay still logs a dismissal, so routing goes on, and the app-open
        // callback logs the failure.
        MobileAds.failLoads = true;
        assertEquals(OneTimeLangActivity.class.getName(), splashRoute());
        assertEquals("ad dismissed", logs("CallbackRelay"));
        assertTrue(logs("AppOpenCallback").contains("failed"));
    }

    @Test
    public void nativeAdsShowInTheirHolderAndRefreshOnClick() {
        cfg("Ads_Status=on", "NativeStatus=true", "NativeAdUnitId=native-unit");
        SimActivity sim = open(SimActivity.class);
        ViewGroup holder = sim.findViewById(R.id.banner_frame);
        // Once the native ad is shown, the placeholder is hidden and the holder contains exactly
        // one inflated ad view with the headline "Ad".
        assertEquals(View.GONE, sim.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals(1, holder.getChildCount());
        NativeAdView shown = (NativeAdView) holder.getChildAt(0);
        assertNotNull(shown.findViewById(R.id.ad_headline));
        assertEquals("Ad", ((android.widget.TextView) shown.headlineView).getText().toString());

        // A click on the ad drops it and loads a new one into the same holder.
        shown.callToActionView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, holder.getChildCount());
        NativeAdView again = (NativeAdView) holder.getChildAt(0);
        assertNotSame(shown, again);
        // The replacement view is bound to the native ad now held in AdHelper.nativeAdHome.
        assertSame(AdHelper.nativeAdHome, again.nativeAd);
    }

    @Test
    public void failedNativeAdHidesItsViews() {
        cfg("Ads_Status=on", "NativeStatus=true", "NativeAdUnitId=native-unit");
        MobileAds.failLoads = true;
        SimActivity sim = open(SimActivity.class);
        // A failed native load hides the placeholder, the ad layout and the holder, and keeps no
        // native ad.
        for (int id : new int[] {R.id.fl_adplaceholder, R.id.adLayout, R.id.banner_frame}) {
            assertEquals(View.GONE, sim.findViewById(id).getVisibility());
        }
        assertNull(AdHelper.nativeAdHome);
    }

    @Test
    public void failedBannerHidesTheBox() {
        // NativeStatus false selects banners instead; the failure message names the screen and
        // view id so a failing case can be told apart.
        cfg("Ads_Status=on", "NativeStatus=false", "LargeBannerAdUnitId=large-unit", "BannerAdUnitId=rect-unit");
        MobileAds.failLoads = true;
        for (Activity screen : new Activity[] {open(SimActivity.class), open(SimInfoActivity.class)}) {
            for (int id : new int[] {R.id.fl_adplaceholder, R.id.adLayout, R.id.banner_container_new}) {
                assertEquals(screen + " " + id, View.GONE, screen.findViewById(id).getVisibility());
            }
        }
    }
}
