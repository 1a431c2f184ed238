/*
 * Robolectric tests walk the SIM carrier grid, each carrier's code screen and the device-info
 * screen through the AppScreens helpers. They check the texts shown, which activity starts next
 * and which "position" extra it carries. The list-ad tests set config keys with cfg and then read
 * static state that the app's screens share: AdHelper.interstitialHome, AdCounter.clickCount and
 * MyApplication1.skipAppOpenAd. Because that state is static, AppScreens.reset() runs before every
 * test.
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.events;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.go;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.item;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.DeviceInfo.DeviceInfoActivity;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimActivity;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimInfoActivity;
import com.cylemex.tracker.numberlocation.finder.USSDCode.USSDCodeActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import ads.helper.AdHelper;
import android.os.Build;
import counter.AdCounter;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdView;

/** SIM codes (carrier tiles, code rows, buttons, the list ad gate, the ad slot) and device info. */
@RunWith(RobolectricTestRunner.class)
public class SimDeviceTest {
    /**
     * Application context used to build intents that start SimActivity directly, without going
     * through the grid.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AppScreens.reset();
    }

    /** Home → Tools → SIM Info, as a user goes. */
    private Activity simInfoFromHome() {
        // The ids do not follow the screens' names: callRecorderCard on home leads to the tools
        // screen, and trackLayout there leads to SIM Info.
        return go(go(open(HomeActivity.class), R.id.callRecorderCard), R.id.trackLayout);
    }

    @Test
    public void carrierTileOpensItsCodeRows() {
        Activity carriers = simInfoFromHome();
        assertEquals(SimInfoActivity.class, carriers.getClass());
        RecyclerView grid = carriers.findViewById(R.id.recyclerview_sim);
        assertEquals(2, grid.layoutManager.spanCount);
        // subList(2, 8) passes over the first two texts the screen shows and takes the six carrier
        // names in grid order, so tile index i is the i-th name: tile 0 is Airtel and tile 5 is
        // Bsnl.
        assertEquals(Arrays.asList("Airtel", "Jio", "Aircel", "Idea", "Vodafone", "Bsnl"),
                AppScreens.texts(carriers).subList(2, 8));

        item(grid, 0).performClick();
        Activity codes = AppScreens.follow(carriers);
        assertEquals(SimActivity.class, codes.getClass());
        // The tapped tile's index travels as the "position" extra, and SimActivity takes its
        // carrier name and code rows from it.
        assertEquals(0, codes.getIntent().getIntExtra("position", -1));
        assertEquals("Airtel", ((TextView) codes.findViewById(R.id.carrier_name)).getText().toString());
        List<String> shown = AppScreens.texts(codes);
        // Cutting at "How To Recharge" skips the texts above the rows; the rest alternates label
        // and code, six pairs for Airtel.
        List<String> rows = shown.subList(shown.indexOf("How To Recharge"), shown.size());
        assertEquals(Arrays.asList("How To Recharge", "*120*(16 digits code)#", "Main Balance Enquiry", "*123#",
                "Message Balance Enquiry", "*555#", "Net Balance Enquiry", "*123*10#/*123*11#",
                "How to Know your number", "*121*9#", "Customer care number", "121 or 198"), rows);
    }

    @Test
    public void simButtonsOpenUssdAndCloseTheScreens() {
        Activity carriers = open(SimInfoActivity.class);
        // Started directly with position 5, the screen shows Bsnl, the sixth grid tile.
        Activity codes = AppScreens.start(new Intent(app, SimActivity.class).putExtra("position", 5));
        assertEquals("Bsnl", ((TextView) codes.findViewById(R.id.carrier_name)).getText().toString());

        codes.findViewById(R.id.ussd_button).performClick();
        // getNextStartedActivity reads the intent the button started; the USSD screen itself is
        // not created.
        assertEquals(USSDCodeActivity.class.getName(),
                shadowOf(codes).getNextStartedActivity().getComponent().getClassName());
        codes.findViewById(R.id.back).performClick();
        assertTrue(codes.isFinishing());
        // Each back button finishes only its own screen, so the grid needs its own tap after the
        // codes screen closes.
        carriers.findViewById(R.id.back).performClick();
        assertTrue(carriers.isFinishing());
    }

    @Test
    public void listClickThresholdShowsTheHeldAdBeforeTheCarrier() {
        cfg("Ads_AllClick=2");
        InterstitialAd held = new InterstitialAd("other-unit");
        // An ad already held in interstitialHome is shown instead of a new one being loaded;
        // held.shows counts how often it is shown.
        AdHelper.interstitialHome = held;
        Activity carriers = open(SimInfoActivity.class);
        RecyclerView grid = carriers.findViewById(R.id.recyclerview_sim);

        // First tap: below the threshold, the carrier opens and the held ad stays.
        item(grid, 1).performClick();
        // Runs queued main-thread work so that the carrier start and the ad callbacks are done
        // before they are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(carriers).getNextStartedActivity().getIntExtra("position", -1));
        assertEquals(0, held.shows);
        assertEquals(1, AdCounter.clickCount);

        // Second tap reaches it: the ad shows, its slot empties, and on dismissal the count
        // resets and the carrier opens.
        item(grid, 3).performClick();
        // skipAppOpenAd is raised as soon as the ad is due, before the looper runs, and goes back
        // to 0 once the ad is dismissed.
        assertEquals(1, MyApplication1.skipAppOpenAd);
        ShadowLooper.idleMainLooper();
        assertEquals(1, held.shows);
        assertNull(AdHelper.interstitialHome);
        // Worked count: the first tap makes 1; the second makes 2, which equals the threshold, so
        // the ad shows and its dismissal sets the count to 0.
        assertEquals(0, AdCounter.clickCount);
        assertEquals(0, MyApplication1.skipAppOpenAd);
        assertEquals(3, shadowOf(carriers).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void carrierAdIsLoadedWhenNoneIsHeldAndAFailedLoadStillOpens() {
        // A threshold of one makes every tap due for an ad; with nothing held, an ad is loaded
        // from InterOtherAdUnitId.
        cfg("Ads_AllClick=1", "Ads_Status=on", "InterOtherAdUnitId=other-unit");
        Activity carriers = open(SimInfoActivity.class);
        RecyclerView grid = carriers.findViewById(R.id.recyclerview_sim);

        item(grid, 2).performClick();
        // The carrier waits for the ad: nothing starts until the looper runs the load, the show
        // and the dismissal.
        assertNull(shadowOf(carriers).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        // Loaded, shown and dismissed: the count is reset before the carrier opens.
        assertEquals(0, AdCounter.clickCount);
        assertNull(AdHelper.interstitialHome);
        assertEquals(2, shadowOf(carriers).getNextStartedActivity().getIntExtra("position", -1));

        // failLoads makes the next load fail; the carrier still opens, but the count is not reset,
        // so it stays at 1 after this tap.
        MobileAds.failLoads = true;
        item(grid, 4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, shadowOf(carriers).getNextStartedActivity().getIntExtra("position", -1));
        assertEquals(1, AdCounter.clickCount);
    }

    @Test
    public void simAdSlotIsNativeBannerOrCollapsed() {
        cfg("Ads_Status=on", "NativeStatus=true", "NativeAdUnitId=native-unit", "BannerAdUnitId=banner-unit",
                "LargeBannerAdUnitId=large-unit");
        SimInfoActivity carriers = open(SimInfoActivity.class);
        // With native on, the top slot holds one NativeAdView, the held nativeAdBig is set and the
        // ad frame stays hidden.
        assertEquals(1, carriers.bannerFrame.getChildCount());
        assertTrue(carriers.bannerFrame.getChildAt(0) instanceof NativeAdView);
        assertNotNull(carriers.bannerFrame.getChildAt(0).findViewById(2131361871));
        assertNotNull(AdHelper.nativeAdBig);
        assertEquals(View.GONE, carriers.adFrame.getVisibility());
        // The big native layout is the one that logs Show_NativeAd.
        assertTrue(events().contains("Show_NativeAd |"));

        // Only NativeStatus changes here; the large-unit check below shows that the earlier keys
        // still hold.
        cfg("NativeStatus=false");
        SimActivity codes = (SimActivity) AppScreens.start(new Intent(app, SimActivity.class).putExtra("position", 0));
        ShadowLooper.idleMainLooper();
        // With native off, the codes screen fills adContainer with one AdView built from the large
        // banner unit.
        assertEquals(View.VISIBLE, codes.adLayout.getVisibility());
        assertEquals(1, codes.adContainer.getChildCount());
        AdView banner = (AdView) codes.adContainer.getChildAt(0);
        assertEquals("large-unit", banner.adUnitId);
        assertEquals(100, banner.adSize.height);
        assertEquals(View.GONE, codes.adFrame.getVisibility());

        // With no active network the slot takes no ad: its layout wraps its content and
        // adContainer stays empty.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SimInfoActivity offline = open(SimInfoActivity.class);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, offline.adLayout.getLayoutParams().height);
        assertEquals(View.GONE, offline.adFrame.getVisibility());
        assertEquals(0, offline.adContainer.getChildCount());
    }

    @Test
    public void deviceInfoFromToolsShowsTheDevice() {
        // locationLayout on the tools screen opens device info.
        Activity device = go(go(open(HomeActivity.class), R.id.callRecorderCard), R.id.locationLayout);
        assertEquals(DeviceInfoActivity.class, device.getClass());
        List<String> shown = AppScreens.texts(device);
        // The expected texts are built from the Build values Robolectric reports, so the test
        // holds on whatever device it emulates.
        assertTrue(shown.contains(Build.MANUFACTURER + " " + Build.MODEL));
        assertTrue(shown.contains("Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"));
    }
}
