package com.cylemex.tracker.numberlocation.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import ads.component.AppOpenAdManager;
import ads.helper.AdHelper;
import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.Activity.ToolsActivity;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimActivity;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimInfoActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import counter.AdCounter;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;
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

/** Ads through the stand-in (jobs T1-T9): app-open, splash ads, interstitial slots, native and banner slots, failures. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    private MyApplication1 app;

    @Before
    public void setUp() throws Exception {
        app = (MyApplication1) RuntimeEnvironment.getApplication();
        // The process owner is static: keep only this test's application and start from the background.
        C0.C_2 owner = C0.C_2.i_2;
        owner.startedCount = 0;
        owner.f.observers.clear();
        owner.f.observerStates.clear();
        owner.f.c = C0.n_2.CREATED;
        owner.f.a(app);
        MobileAds.failLoads = false;
        MyApplication1.skipAppOpenAd = 0;
        AdCounter.adReady = false;
        SpleshActivity.adHelper = null;
        AdHelper.interstitialLanguage = null;
        AdHelper.interstitialHome = null;
        AdHelper.nativeAdHome = null;
        AdHelper.nativeAdBig = null;
        AdHelper.adCountB = AdHelper.adCountC = AdHelper.adCountD = 0;
        remoteConfig();
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        MobileAds.failLoads = false;
        System.clearProperty("remote.config");
        // The remote-config values live in a static stand-in: later test classes start without them.
        U4.k_2.INSTANCE.b("firebase").values.clear();
    }

    /** Writes the remote-config file that the splash's fetch reads. */
    private void remoteConfig(String... lines) throws Exception {
        File file = File.createTempFile("remote", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        System.setProperty("remote.config", file.getPath());
    }

    /** Sets the values the AdHelper getters read, as the splash stores them (name=value pairs). */
    private void config(String... pairs) {
        for (String pair : pairs) {
            String[] kv = pair.split("=", 2);
            app.getSharedPreferences(kv[0], 0).edit().putString(kv[0], kv[1]).commit();
        }
    }

    /** Starts the splash, runs the looper and returns the class of the screen it opens. */
    private Class<?> splashRoute() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SpleshActivity.class, launcher).setup();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The logged analytics events (AdHelper.logAnalyticsEvent). */
    private static String events() {
        return ShadowLog.getLogsForTag("AdHelperEvent").stream().map(l -> l.msg).collect(Collectors.joining(";"));
    }

    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining(";"));
    }

    private static <T extends Activity> T start(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void appOpenAdLoadsThenShowsOnReturnToForeground() {
        config("Ads_Status=on");
        ActivityController<SimActivity> screen = Robolectric.buildActivity(SimActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AppOpenAdManager manager = app.adManager;
        M2.g6_2 first = manager.ad;
        assertNotNull(first);
        assertFalse(manager.isLoading);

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
        String[] cases = {"skip", "ready", "off"};
        for (String c : cases) {
            config("Ads_Status=" + (c.equals("off") ? "off" : "on"));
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
        config("Ads_Status=on");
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
        AdCounter.backCount = 4;
        AdCounter.clickCount = 4;
        assertEquals(HomeActivity.class, splashRoute());
        assertEquals("Load_Splash_inter | SpleshActivity | Load_Splash_inter;Show_Splash_inter | SpleshActivity | Show_Splash_inter", events());
        assertEquals(0, AdCounter.backCount);
        assertEquals(0, AdCounter.clickCount);
        assertNull(SpleshActivity.instance.interstitialHelper);
    }

    @Test
    public void splashGoesOnWhenTheInterstitialFailsOrHasNoUnit() throws Exception {
        remoteConfig("Ads_Status=on", "aa_is_splash_inter=true", "ads1_inter_splash=splash-unit");
        MobileAds.failLoads = true;
        AdCounter.backCount = 4;
        assertEquals(HomeActivity.class, splashRoute());
        assertTrue(events().contains("Failedtoload_Splash_inter"));
        assertFalse(events().contains("Show_Splash_inter"));
        assertEquals(4, AdCounter.backCount);

        ShadowLog.clear();
        remoteConfig("Ads_Status=on", "aa_is_splash_inter=true");
        assertEquals(HomeActivity.class, splashRoute());
        assertEquals("", events());
        assertNull(SpleshActivity.adHelper);
    }

    @Test
    public void splashAppOpenShowsThenRoutesAndFailureRoutesToo() throws Exception {
        remoteConfig("Ads_Status=on", "Is_Lang=true");
        assertEquals(com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity.class, splashRoute());
        assertNotNull(SpleshActivity.adHelper);
        assertEquals("ad shown;ad dismissed", logs("CallbackRelay"));

        ShadowLog.clear();
        MobileAds.failLoads = true;
        assertEquals(com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity.class, splashRoute());
        assertEquals("ad dismissed", logs("CallbackRelay"));
        assertTrue(logs("AppOpenCallback").contains("failed"));
    }

    @Test
    public void splashLoadsNoAdWhenAdsAreOff() throws Exception {
        remoteConfig("Ads_Status=off", "aa_is_splash_inter=true", "ads1_inter_splash=splash-unit");
        assertEquals(HomeActivity.class, splashRoute());
        assertEquals("", events());
        assertNull(SpleshActivity.adHelper);
    }

    @Test
    public void homePreloadsInterstitialSlotsAndClearsOneWhenShown() {
        config("Ads_Status=on", "InterHomeColor=home-unit", "InterOtherAdUnitId=other-unit", "HomeFirstClickNo=1");
        HomeActivity home = start(HomeActivity.class);
        l2.a_2 held = AdHelper.interstitialLanguage;
        assertEquals("home-unit", held.unitId);
        assertEquals("other-unit", AdHelper.interstitialHome.unitId);

        home.findViewById(R.id.callRecorderCard).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, held.shows);
        assertNull(AdHelper.interstitialLanguage);
        assertEquals(ToolsActivity.class, classOf(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void failedInterstitialLoadsLeaveTheSlotsEmpty() {
        config("Ads_Status=on", "InterHomeColor=home-unit", "InterOtherAdUnitId=other-unit", "HomeFirstClickNo=1");
        MobileAds.failLoads = true;
        HomeActivity home = start(HomeActivity.class);
        assertNull(AdHelper.interstitialLanguage);
        assertNull(AdHelper.interstitialHome);
        // The tap takes the ad path, whose load fails too: the screen opens without an ad.
        home.findViewById(R.id.callRecorderCard).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ToolsActivity.class, classOf(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void nativeAdsShowInTheirHolderAndRefreshOnClick() {
        config("Ads_Status=on", "NativeStatus=true", "NativeAdUnitId=native-unit");
        SimActivity sim = start(SimActivity.class);
        ViewGroup holder = sim.findViewById(R.id.banner_frame);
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
        assertSame(AdHelper.nativeAdHome, again.nativeAd);

        SimInfoActivity info = start(SimInfoActivity.class);
        ViewGroup bigHolder = info.findViewById(R.id.banner_frame);
        assertEquals(1, bigHolder.getChildCount());
        assertNotNull(bigHolder.getChildAt(0).findViewById(2131361871));
        assertTrue(events().contains("Show_NativeAd"));
        assertNotNull(AdHelper.nativeAdBig);
    }

    @Test
    public void failedNativeAdHidesItsViews() {
        config("Ads_Status=on", "NativeStatus=true", "NativeAdUnitId=native-unit");
        MobileAds.failLoads = true;
        SimActivity sim = start(SimActivity.class);
        for (int id : new int[] {R.id.fl_adplaceholder, R.id.adLayout, R.id.banner_frame}) {
            assertEquals(View.GONE, sim.findViewById(id).getVisibility());
        }
        assertNull(AdHelper.nativeAdHome);
    }

    @Test
    public void bannerLoadHidesThePlaceholderAndFailureHidesTheBox() {
        config("Ads_Status=on", "NativeStatus=false", "LargeBannerAdUnitId=large-unit", "BannerAdUnitId=rect-unit");
        SimActivity sim = start(SimActivity.class);
        assertEquals(View.GONE, sim.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals(View.VISIBLE, sim.findViewById(R.id.adLayout).getVisibility());
        assertEquals(1, ((ViewGroup) sim.findViewById(R.id.banner_container_new)).getChildCount());

        MobileAds.failLoads = true;
        for (Activity screen : new Activity[] {start(SimActivity.class), start(SimInfoActivity.class)}) {
            for (int id : new int[] {R.id.fl_adplaceholder, R.id.adLayout, R.id.banner_container_new}) {
                assertEquals(screen + " " + id, View.GONE, screen.findViewById(id).getVisibility());
            }
        }
    }
}
