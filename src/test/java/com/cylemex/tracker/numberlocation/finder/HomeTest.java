/*
 * Robolectric tests for the home screen that check what each tap, permission state, GPS state and
 * activity result leads to. Every test starts from reset(), which calls AppScreens.reset() and
 * turns GPS on. A test then grants permissions, switches GPS off or sets config through adsOn or
 * cfg before opening HomeActivity. CARDS and TARGETS pair each gated card with the screen it must
 * open. The ad-gate tests seed and read AdHelper's static counters and its held interstitial slot
 * directly, because the activity under test reads and writes those same statics.
 */
package com.cylemex.tracker.numberlocation.finder;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.locate;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.name;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.next;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.tap;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.helper.AdHelper;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.cylemex.tracker.numberlocation.finder.ADS.SettingActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.Activity.ToolsActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.CompassNavigatorActivity;
import com.cylemex.tracker.numberlocation.finder.LocationInfo.LocationInfoActivity;
import com.cylemex.tracker.numberlocation.finder.NearbyPlaces.NearByPlaceActivity;
import com.cylemex.tracker.numberlocation.finder.SearchNumber.SearchNumberActivity;
import com.cylemex.tracker.numberlocation.finder.USSDCode.USSDCodeActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;
import com.google.android.gms.ads.MobileAds;
import counter.AdCounter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Home screen: the cards, the two-phase ad gate, the permission sheet, GPS, native ad, preloading. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** The gated cards and the screens they open, in HomeClickListener's case order 1, 3-8. */
    private static final int[] CARDS = {R.id.callRecorderCard, R.id.top_ad_layout, R.id.ad_container_top,
            R.id.shareCard, R.id.llMenuOpen, R.id.callDetailsCard, R.id.messageCard};
    /**
     * TARGETS[i] is the screen expected after tapping CARDS[i]; both arrays are indexed by one
     * loop counter, so they must keep the same length and order.
     */
    private static final Class<?>[] TARGETS = {ToolsActivity.class, LocationInfoActivity.class,
            NearByPlaceActivity.class, USSDCodeActivity.class, CompassNavigatorActivity.class,
            BankListActivity.class, SearchNumberActivity.class};

    /**
     * Assigned in reset() before each test; the permission and GPS helpers work through it.
     */
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        AppScreens.reset();
        // GPS starts on so that, once location is granted, opening home does not start the
        // settings prompt; tests that want that prompt call gps(false) before open.
        gps(true);
    }

    private void gps(boolean on) {
        // Toggles the GPS provider on the shadow of the same LocationManager the activity gets
        // from the application context.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private void grant(String... permissions) {
        // Permissions granted on the application shadow also reach an activity already open, which
        // permissionImageAsksForLocationOrShowsItGranted relies on by granting between two clicks.
        shadowOf(app).grantPermissions(permissions);
    }

    /** Ads on with a home-card unit; phase 1 after `first` taps, then an ad every `click` taps. */
    private static void adsOn(int first, int click) {
        // For example, adsOn(2, 3) puts the ad on the second tap overall and then on every third
        // tap after it, as homeAdGateUsesTheFirstClickThresholdThenTheClickThreshold traces.
        cfg("Ads_Status=on", "InterHomeColor=home-unit", "HomeFirstClickNo=" + first, "Ads_HomeClick=" + click);
    }

    private static int imageRes(ImageView view) {
        // Returns the resource id the image's drawable was created from, so the tests can compare
        // it with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void openHomeWithoutLocationShowsTheFixedPermissionSheet() {
        // No permission is granted here, so opening home brings up the permission sheet.
        HomeActivity home = open(HomeActivity.class);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet is not cancelable, so touches outside it cannot dismiss it either.
        assertFalse(shadowOf(sheet).isCancelable());
        assertEquals(R.drawable.uncheck, imageRes(sheet.findViewById(R.id.permission_image)));
        // Back does not close it.
        sheet.onBackPressed();
        assertTrue(sheet.isShowing());
        // The activity is not finishing either, so the back press is taken by the sheet and does
        // not leave home.
        assertFalse(home.isFinishing());
    }

    @Test
    public void openHomeWithLocationButGpsOffAsksForGps() {
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // With both permissions held but GPS off, opening home starts the location-source settings
        // for a result under code 10001 instead of showing the sheet.
        gps(false);
        HomeActivity home = open(HomeActivity.class);
        ShadowActivity.IntentForResult prompt = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, prompt.intent.getAction());
        assertEquals(10001, prompt.requestCode);
        // No dialog at all is shown once both location permissions are held.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachCardOpensItsScreenBelowTheThreshold() {
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // Thresholds of 100 are never reached by seven taps, so every tap opens its screen
        // directly.
        adsOn(100, 100);
        HomeActivity home = open(HomeActivity.class);
        for (int i = 0; i < CARDS.length; i++) {
            Intent next = tap(home, CARDS[i]);
            assertEquals(TARGETS[i].getName(), name(next));
            // Every target intent carries FLAG_ACTIVITY_CLEAR_TOP.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            // Both counters rise by one per gated tap; for example, after the fourth card
            // (shareCard, i = 3) both stand at 4.
            assertEquals(i + 1, AdHelper.homeClickCount);
            assertEquals(i + 1, AdHelper.homeFirstClickCount);
        }
        // homeFirstClickCount never reached 100, so phase one never showed its ad.
        assertEquals(0, AdHelper.homeFirstInterShown);
    }

    @Test
    public void eachCardShowsTheHeldAdOnItsThresholdTapThenOpensItsScreen() {
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // First threshold 1 and click threshold 2.
        adsOn(1, 2);
        HomeActivity home = open(HomeActivity.class);
        for (int i = 0; i < CARDS.length; i++) {
            // Seeds the state before each tap as if phase one had already shown its ad and one
            // phase-two tap had happened, so this tap reaches 2 of 2 and must take the ad.
            AdHelper.homeFirstInterShown = 1;
            AdHelper.homeClickCount = 1;
            InterstitialAd held = new InterstitialAd("home-unit");
            // The gate shows the ad held in this slot, then empties the slot and resets
            // homeClickCount to 0.
            AdHelper.interstitialLanguage = held;
            Intent next = tap(home, CARDS[i]);
            assertEquals(1, held.shows);
            assertNull(AdHelper.interstitialLanguage);
            assertEquals(TARGETS[i].getName(), name(next));
            assertEquals(0, AdHelper.homeClickCount);
        }
    }

    @Test
    public void settingsOpenWithoutTheGate() {
        // No permission is granted, yet the settings entry still opens its screen.
        HomeActivity home = open(HomeActivity.class);
        Intent next = tap(home, R.id.menuOpen);
        assertEquals(SettingActivity.class.getName(), name(next));
        // A sum of zero shows that none of the three gate counters moved.
        assertEquals(0, AdHelper.homeClickCount + AdHelper.homeFirstClickCount + AdHelper.homeFirstInterShown);
    }

    @Test
    public void locationInfoStaysClosedWithoutLocation() {
        // Only fine location is granted, so the location info card opens nothing and the tap is
        // not counted; with coarse location too, eachCardOpensItsScreenBelowTheThreshold shows it
        // opens.
        grant(ACCESS_FINE_LOCATION);
        HomeActivity home = open(HomeActivity.class);
        assertNull(tap(home, R.id.top_ad_layout));
        assertEquals(0, AdHelper.homeClickCount + AdHelper.homeFirstClickCount);
    }

    @Test
    public void homeAdGateUsesTheFirstClickThresholdThenTheClickThreshold() {
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        adsOn(2, 3);
        HomeActivity home = open(HomeActivity.class);
        // Phase 1: the first tap opens directly, the second (homeFirstClickCount = 2) loads and shows an ad.
        assertEquals(ToolsActivity.class.getName(), name(tap(home, R.id.callRecorderCard)));
        // performClick is used here instead of tap because nothing starts until the main looper
        // runs the ad load.
        home.findViewById(R.id.callRecorderCard).performClick();
        assertNull(next());
        // Phase one is marked as used as soon as the ad load starts, before any screen opens.
        assertEquals(1, AdHelper.homeFirstInterShown);
        // Running the looper completes the load, shows the ad and then starts ToolsActivity.
        ShadowLooper.idleMainLooper();
        assertEquals(ToolsActivity.class.getName(), next());
        assertEquals(0, AdHelper.homeClickCount);
        assertNull(AdHelper.interstitialLanguage);
        // The freshly loaded phase-one ad leaves skipAppOpenAd at 0, while the held phase-two ad
        // below raises it to 1.
        assertEquals(0, MyApplication1.skipAppOpenAd);
        // Phase 2: homeClickCount counts from 0 again; taps 1 and 2 open directly, tap 3 takes the ad.
        tap(home, R.id.callRecorderCard);
        tap(home, R.id.callRecorderCard);
        // After two more taps homeClickCount stands at 2, one short of the threshold of 3.
        assertEquals(2, AdHelper.homeClickCount);
        InterstitialAd held = new InterstitialAd("home-unit");
        AdHelper.interstitialLanguage = held;
        // The third phase-two tap brings homeClickCount to 3 and takes the held ad; the message
        // card is used to show the gate is shared across cards.
        home.findViewById(R.id.messageCard).performClick();
        assertEquals(1, MyApplication1.skipAppOpenAd);
        ShadowLooper.idleMainLooper();
        assertEquals(1, held.shows);
        assertEquals(SearchNumberActivity.class.getName(), next());
        assertEquals(0, AdHelper.homeClickCount);
        // homeFirstClickCount keeps counting through phase two: five gated taps in all.
        assertEquals(5, AdHelper.homeFirstClickCount);
    }

    @Test
    public void failingAdLoadOnACardTapStillOpensTheScreen() {
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // adsOn(1, 1) puts the very first tap on the threshold, so that tap tries to load an ad.
        adsOn(1, 1);
        HomeActivity home = open(HomeActivity.class);
        // Every ad load fails from here on.
        MobileAds.failLoads = true;
        Intent next = tap(home, R.id.callDetailsCard);
        assertEquals(BankListActivity.class.getName(), name(next));
        assertNull(AdHelper.interstitialLanguage);
        // Phase one is recorded as used even though no ad was shown, and the screen still opens
        // with nothing left in the slot.
        assertEquals(1, AdHelper.homeFirstInterShown);
    }

    @Test
    public void homeNativeAdAreaFollowsStatusAndOnboardingState() {
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // HomeNativeStatus=true selects the big native layout and hides the small one.
        cfg("Ads_Status=on", "HomeNativeColor=native-unit", "HomeNativeStatus=true");
        HomeActivity big = open(HomeActivity.class);
        assertEquals(View.VISIBLE, big.findViewById(R.id.bigNativeView).getVisibility());
        assertEquals(View.GONE, big.findViewById(R.id.smallNativeView).getVisibility());
        assertEquals(View.GONE, big.findViewById(R.id.native_ad_container).getVisibility());
        ViewGroup holder = big.findViewById(R.id.native_ad_containerSmall);
        // The ad view is placed in native_ad_containerSmall inside the big view, and the loaded ad
        // is kept in AdHelper.nativeAdMediumHome.
        assertEquals(1, holder.getChildCount());
        assertNotNull(AdHelper.nativeAdMediumHome);

        // With HomeNativeStatus=false the small layout shows and its holder receives the ad view.
        cfg("HomeNativeStatus=false");
        HomeActivity small = open(HomeActivity.class);
        assertEquals(View.VISIBLE, small.findViewById(R.id.smallNativeView).getVisibility());
        assertEquals(View.GONE, small.findViewById(R.id.bigNativeView).getVisibility());
        assertEquals(1, ((ViewGroup) small.findViewById(R.id.home_native_holder)).getChildCount());

        cfg("Ads_Status=off");
        // With ads off, the loading placeholder text does not appear anywhere on the screen.
        assertFalse(texts(open(HomeActivity.class)).contains("Ad loading…"));

        // Once guideInterShown is 1, the gift ad area on home is hidden.
        AdHelper.guideInterShown = 1;
        HomeActivity afterGuideAd = open(HomeActivity.class);
        assertEquals(View.GONE, afterGuideAd.findViewById(R.id.nativeAd_gift_layout).getVisibility());
    }

    @Test
    public void permissionImageAsksForLocationOrShowsItGranted() {
        // No permission is held, so the sheet is open and its image starts unchecked.
        HomeActivity home = open(HomeActivity.class);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ImageView image = sheet.findViewById(R.id.permission_image);
        // Tapping while denied starts a permission request and leaves the image unchecked.
        image.performClick();
        assertEquals(R.drawable.uncheck, imageRes(image));
        // The request under 125 is followed, while still denied, by one under the GPS code.
        assertEquals(home.GPS_PERMISSION_REQUEST_CODE, shadowOf(home).getLastRequestedPermission().requestCode);
        // After the grant, the same tap switches the image to the checked drawable.
        grant(ACCESS_FINE_LOCATION);
        image.performClick();
        assertEquals(R.drawable.checked, imageRes(image));
    }

    @Test
    public void settingsTextClosesTheSheetOnlyOnceGrantedThenChecksGps() {
        HomeActivity home = open(HomeActivity.class);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // While permissions are missing, the settings text only shows a toast and keeps the sheet
        // open.
        sheet.findViewById(R.id.tv_permission_setting).performClick();
        assertEquals("Please Allow Permission", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // GPS off, so that closing the sheet leads straight to the GPS prompt under code 10001.
        gps(false);
        sheet.findViewById(R.id.tv_permission_setting).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(10001, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void gpsPromptResultReadsTheLocationOrAsksAgain() {
        grant(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        gps(false);
        // GPS is off at open, so the settings prompt is started for a result.
        HomeActivity home = open(HomeActivity.class);
        gps(true);
        locate(12.5, 77.5);
        // GPS is turned on and a fix is supplied, then RESULT_OK is fed back for the prompt's own
        // intent; the activity stores the fix in the static cached_Location.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(12.5, HomeActivity.cached_Location.getLatitude(), 0);
        // A canceled result under the same code shows the enable-GPS toast instead.
        home.onActivityResult(10001, Activity.RESULT_CANCELED, null);
        assertEquals("Please enable Gps for get current location.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumePreloadsInterstitialsOneTapBeforeTheirThresholds() {
        adsOn(3, 3);
        // All three thresholds are 3 and both counters are set to 2 below, so each is one tap
        // short of its threshold when the screen resumes.
        cfg("Ads_AllClick=3", "InterOtherAdUnitId=other-unit");
        AdHelper.homeFirstClickCount = 2;
        AdCounter.clickCount = 2;
        open(HomeActivity.class);
        // The slot named interstitialLanguage receives the home unit, and interstitialHome
        // receives the other unit.
        assertEquals("home-unit", AdHelper.interstitialLanguage.unitId);
        assertEquals("other-unit", AdHelper.interstitialHome.unitId);
        // A failing preload only logs: nothing is held.
        AdHelper.interstitialLanguage = AdHelper.interstitialHome = null;
        MobileAds.failLoads = true;
        open(HomeActivity.class);
        assertNull(AdHelper.interstitialLanguage);
        assertNull(AdHelper.interstitialHome);
    }

    @Test
    public void otherResultsReopenOverlaySettingsOrFinish() {
        HomeActivity home = open(HomeActivity.class);
        // A canceled result under 5469 starts the overlay-permission settings again under the same
        // code.
        home.onActivityResult(5469, Activity.RESULT_CANCELED, null);
        ShadowActivity.IntentForResult overlay = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(5469, overlay.requestCode);
        // A result under code 3 sets RESULT_OK on home and finishes it.
        home.onActivityResult(3, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
        assertTrue(home.isFinishing());
    }
}
