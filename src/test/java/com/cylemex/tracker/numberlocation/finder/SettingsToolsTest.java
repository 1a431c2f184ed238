/*
 * Covers the settings screen, the privacy policy page and the Tools screen. Settings tests tap
 * each row through tap() and read the returned intent. They also check that
 * MyApplication1.skipAppOpenAd is raised to 1 when a row leaves the screen and set back to 0 on
 * resume. Row ids are paired with other actions: more_layout opens the language screen,
 * lang_layout rates, rateus_layout opens the policy and privacy_layout opens the store. Tools
 * tests set Ads_AllClick as a threshold on AdCounter.clickCount: below it a tap opens the tool
 * directly, and at it an interstitial from AdHelper.interstitialHome is shown or loaded first and
 * the count resets.
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.events;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.name;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.next;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.helper.AdHelper;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;
import app.ads.RatingDialog;
import com.cylemex.tracker.numberlocation.finder.ADS.ActivityPrivacyPolicy;
import com.cylemex.tracker.numberlocation.finder.ADS.LanguageActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.SettingActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.Activity.ToolsActivity;
import com.cylemex.tracker.numberlocation.finder.DeviceInfo.DeviceInfoActivity;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimInfoActivity;
import com.google.android.gms.ads.MobileAds;
import counter.AdCounter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Settings, the privacy policy page and the Tools screen with its ad gate. */
@RunWith(RobolectricTestRunner.class)
public class SettingsToolsTest {
    /**
     * Store listing path shared by the https link in the share text and the http web fallback.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=";
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        AppScreens.reset();
    }

    @Test
    public void settingsShowTheVersionAndTheRowsThatRemoteConfigTurnsOn() throws Exception {
        // With no cfg call, the more and language rows are hidden, and the version text equals the
        // versionName the package manager reports.
        SettingActivity off = open(SettingActivity.class);
        assertEquals(View.GONE, off.findViewById(R.id.more_layout).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.lang_layout).getVisibility());
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                ((TextView) off.findViewById(R.id.version_text)).getText().toString());
        // Both rows appear, with RatingStatus given in upper case as TRUE.
        cfg("Is_Lang=true", "RatingStatus=TRUE");
        SettingActivity on = open(SettingActivity.class);
        assertEquals(View.VISIBLE, on.findViewById(R.id.more_layout).getVisibility());
        assertEquals(View.VISIBLE, on.findViewById(R.id.lang_layout).getVisibility());
    }

    @Test
    public void settingsBackAndLanguageRow() {
        SettingActivity settings = open(SettingActivity.class);
        // more_layout leads to the language screen. Both the back_button view and the system Back
        // finish settings.
        assertEquals(LanguageActivity.class.getName(), name(tap(settings, R.id.more_layout)));
        settings.findViewById(R.id.back_button).performClick();
        assertTrue(settings.isFinishing());
        SettingActivity back = open(SettingActivity.class);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void rateRowShowsTheRatingDialogOrSaysItIsGiven() {
        cfg("RatingStatus=true");
        SettingActivity settings = open(SettingActivity.class);
        // lang_layout is the rate row. It raises skipAppOpenAd to 1 and, while no rating is
        // stored, shows the rating dialog.
        settings.findViewById(R.id.lang_layout).performClick();
        assertEquals(1, MyApplication1.skipAppOpenAd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());
        dialog.dismiss();
        // Once IS_RATE is stored, the row shows a toast instead of the dialog.
        app.getSharedPreferences("RATE1", 0).edit().putBoolean("IS_RATE", true).commit();
        settings.findViewById(R.id.lang_layout).performClick();
        assertEquals("Rate already given..", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Resuming allows the app-open ad again.
        settings.onResume();
        assertEquals(0, MyApplication1.skipAppOpenAd);
    }

    @Test
    public void privacyRowOpensThePolicyScreen() {
        SettingActivity settings = open(SettingActivity.class);
        // rateus_layout opens the policy screen and also raises skipAppOpenAd.
        assertEquals(ActivityPrivacyPolicy.class.getName(), name(tap(settings, R.id.rateus_layout)));
        assertEquals(1, MyApplication1.skipAppOpenAd);
    }

    @Test
    public void shareRowOffersTheStoreLinkWithTheAppNameAsSubject() {
        SettingActivity settings = open(SettingActivity.class);
        // share_layout wraps an ACTION_SEND plain-text intent in a chooser titled "choose one".
        // The shared text contains this package's https store link.
        Intent chooser = tap(settings, R.id.share_layout);
        assertEquals(1, MyApplication1.skipAppOpenAd);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://" + STORE + app.getPackageName()));
        // What a receiver reads as the subject.
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void storeRowOpensTheMarketOrElseTheWebPage() {
        SettingActivity settings = open(SettingActivity.class);
        // privacy_layout opens the market details page. The mask check requires every bit of
        // 1208483840 to be set in the flags, whatever other bits are set.
        Intent market = tap(settings, R.id.privacy_layout);
        assertEquals(1, MyApplication1.skipAppOpenAd);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        assertEquals(1208483840, market.getFlags() & 1208483840);
        // No store app: the same listing opens as a web page.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, an intent that nothing resolves throws instead of being
        // recorded, so the market intent fails. Only the http listing gets a resolving activity,
        // and the second tap must end up with it.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), tap(settings, R.id.privacy_layout).getDataString());
    }

    @Test
    public void policyPageLoadsTheStoredAddressBehindAProgressDialogThatClosesWhenLoaded() {
        // The policy page loads whatever address cfg stores under this key.
        cfg("aa_privacy_policy/IS_GUIDE=https://example.org/policy");
        ActivityPrivacyPolicy policy = open(ActivityPrivacyPolicy.class);
        // The window has no title, and JavaScript is enabled before the stored address is loaded.
        assertTrue(policy.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        WebView web = policy.findViewById(R.id.webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://example.org/policy", shadowOf(web).getLastLoadedUrl());
        // The progress dialog stays up until the WebViewClient's onPageFinished runs, which the
        // test triggers by hand.
        ProgressDialog progress = policy.progressDialog;
        assertTrue(progress.isShowing());
        assertEquals("Loading...", shadowOf(progress).getMessage().toString());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.org/policy");
        assertFalse(progress.isShowing());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void policyPageStaysBlankOffline() {
        cfg("aa_privacy_policy/IS_GUIDE=https://example.org/policy");
        // With no active network, the page skips both the load and the progress dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityPrivacyPolicy policy = open(ActivityPrivacyPolicy.class);
        assertNull(shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        assertFalse(policy.progressDialog.isShowing());
    }

    @Test
    public void toolsOpenTheirScreensBelowTheThresholdAndClose() {
        // Two taps never reach a threshold of 100, so both tools open directly and the count
        // reaches 2.
        cfg("Ads_AllClick=100");
        ToolsActivity tools = open(ToolsActivity.class);
        // The screen's arrival event is the first one logged.
        assertTrue(events().startsWith("Come_to_ToolsActivity |"));
        assertFalse(AppScreens.texts(tools).contains("Ad loading…"));
        Intent sim = tap(tools, R.id.trackLayout);
        assertEquals(SimInfoActivity.class.getName(), name(sim));
        // The SIM tool is started with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((sim.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(DeviceInfoActivity.class.getName(), name(tap(tools, R.id.locationLayout)));
        assertEquals(2, AdCounter.clickCount);
        // onResume resets skipAppOpenAd from 1 to 0 here as well.
        MyApplication1.skipAppOpenAd = 1;
        tools.onResume();
        assertEquals(0, MyApplication1.skipAppOpenAd);
        tools.findViewById(R.id.backImage).performClick();
        assertTrue(tools.isFinishing());
    }

    @Test
    public void toolsThresholdTapShowsAnAdThenOpensAndPreloadsTheNext() {
        // With a threshold of 2, the first tap brings the count to 1 and opens the SIM tool
        // directly.
        cfg("Ads_Status=on", "Ads_AllClick=2", "NativeAdUnitId=native-unit", "InterOtherAdUnitId=other-unit");
        ToolsActivity tools = open(ToolsActivity.class);
        assertEquals(SimInfoActivity.class.getName(), name(tap(tools, R.id.trackLayout)));
        // Second tap: no ad held, one is loaded, shown, and on dismissal the tool opens.
        tools.findViewById(R.id.locationLayout).performClick();
        // The second tap reaches 2 and waits on the ad. Once the looper runs the load and the
        // dismissal, the device tool opens, the count resets to 0 and a new interstitial for
        // other-unit is preloaded into interstitialHome.
        assertNull(next());
        ShadowLooper.idleMainLooper();
        assertEquals(DeviceInfoActivity.class.getName(), next());
        assertEquals(0, AdCounter.clickCount);
        assertEquals("other-unit", AdHelper.interstitialHome.unitId);
        // The preloaded ad is shown on the next threshold tap.
        InterstitialAd held = AdHelper.interstitialHome;
        // A count of 1 plus this tap reaches 2 again. The held ad is shown once, the count resets
        // and a different instance is preloaded in its place.
        AdCounter.clickCount = 1;
        assertEquals(SimInfoActivity.class.getName(), name(tap(tools, R.id.trackLayout)));
        assertEquals(1, held.shows);
        assertEquals(0, AdCounter.clickCount);
        assertTrue(AdHelper.interstitialHome != held);
    }

    @Test
    public void failingAdLoadOnAToolsTapStillOpensTheTool() {
        // A threshold of 1 makes the very first tap an ad tap. With every load failing, the device
        // tool still opens and interstitialHome stays null.
        cfg("Ads_Status=on", "Ads_AllClick=1", "NativeAdUnitId=native-unit");
        MobileAds.failLoads = true;
        ToolsActivity tools = open(ToolsActivity.class);
        assertEquals(DeviceInfoActivity.class.getName(), name(tap(tools, R.id.locationLayout)));
        assertNull(AdHelper.interstitialHome);
        tools.onBackPressed();
        assertTrue(tools.isFinishing());
    }
}
