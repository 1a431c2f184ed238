/*
 * Robolectric tests for two language pickers: the first-run OneTimeLangActivity and the
 * LanguageActivity opened from the settings. The helpers marked, label and sel read selection
 * state from the row views. A row counts as marked by its background resource and by its label
 * colour, checked separately, so sel(name) is the pair a fully selected row yields. Tests set
 * config with cfg and seed AdHelper preferences and static ad slots. They then check the saved
 * flag and code, the applied locale, logged events through events(), and the next screen through
 * next() or name().
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.afterLoading;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.events;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.name;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.next;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.ads.BaseAdView;
import ads.helper.AdHelper;
import com.cylemex.tracker.numberlocation.finder.ADS.LanguageActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.google.android.gms.ads.MobileAds;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The first-run language screen and the language screen of the settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreensTest {
    /**
     * Read when each test instance is created, and used for AdHelper's stored language and flags.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AppScreens.reset();
    }

    /** The labels of the rows that show as selected: "bg:" for the background, "tx:" for the text colour. */
    private static List<String> marked(Activity a, int firstRowId) {
        // The list is the parent of the given row, so any row id in the list will do; every child
        // of that parent is then read.
        ViewGroup list = (ViewGroup) a.findViewById(firstRowId).getParent();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            TextView label = label(row);
            // Background and colour are checked separately, so a half-marked row gives one entry
            // and a fully marked row gives two, always bg before tx.
            if (shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.item_background_selected) {
                out.add("bg:" + label.getText());
            }
            if (label.getCurrentTextColor() == a.getColor(R.color.text_select)) {
                out.add("tx:" + label.getText());
            }
        }
        return out;
    }

    private static TextView label(ViewGroup row) {
        for (int j = 0; j < row.getChildCount(); j++) {
            // Takes the first TextView child; a row without one fails the test through the
            // AssertionError below.
            if (row.getChildAt(j) instanceof TextView) {
                return (TextView) row.getChildAt(j);
            }
        }
        throw new AssertionError("row without label");
    }

    private static List<String> sel(String name) {
        // For example, sel("French") is [bg:French, tx:French], which is what marked returns for a
        // fully selected French row.
        return Arrays.asList("bg:" + name, "tx:" + name);
    }

    // ---------------------------------------------------------------- B. first-run language

    @Test
    public void firstRunListShowsPortugueseSelected() {
        OneTimeLangActivity a = open(OneTimeLangActivity.class);
        // Opening the screen logs this exact event string.
        assertTrue(events().contains("Come_FirstLang |"));
        // Portuguese is marked before any tap, matching the "pt" code below.
        assertEquals(sel("Portuguese"), marked(a, R.id.language_option_14));
        assertEquals("pt", a.selectedLanguage);
    }

    @Test
    public void firstRunPickMarksTheTappedRow() {
        OneTimeLangActivity a = open(OneTimeLangActivity.class);
        ViewGroup list = (ViewGroup) a.findViewById(R.id.language_option_14).getParent();
        // The codes follow the row order of the list, since index i picks both the row and its
        // expected code, so the list must have fifteen rows.
        String[] codes = {"en", "hi", "pt", "fr", "es", "ar", "de", "it", "tr", "bn", "pl", "ur", "my", "az", "af"};
        // Holds the marks seen after the previous tap, for comparison on the Arabic row.
        List<String> before = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            row.performClick();
            String name = label(row).getText().toString();
            // The row name is passed as the failure message, so a mismatch names its row.
            assertEquals(name, codes[i], a.selectedLanguage);
            // Arabic only sets its code; the previous row stays marked.
            assertEquals(name, codes[i].equals("ar") ? before : sel(name), marked(a, R.id.language_option_14));
            // Saved after every tap, so on the Arabic row the marks can be compared with the row
            // tapped before it.
            before = marked(a, R.id.language_option_14);
        }
    }

    @Test
    public void doneSavesTheLanguageAndRoutesOn() {
        // guide status, admob flag -> next screen
        Object[][] cases = {{"", false, HomeActivity.class}, {"true", false, GuideActivity.class}, {"true", true, HomeActivity.class}};
        for (Object[] c : cases) {
            // Config and the stored admob flag are set before open, since the done path reads them
            // to pick the next screen.
            cfg("GuideStatus=" + c[0]);
            AdHelper.setAdmobAddata(app, (Boolean) c[1]);
            OneTimeLangActivity a = open(OneTimeLangActivity.class);
            // language_option_2 is the row whose code is "fr", as the assertions below show.
            a.findViewById(R.id.language_option_2).performClick();
            // back_icon acts as the done button on this screen.
            a.findViewById(R.id.back_icon).performClick();
            // The looper is run so any posted navigation happens before next() is read.
            ShadowLooper.idleMainLooper();
            assertTrue(AdHelper.getSetLangFlag(app));
            assertEquals("fr", AdHelper.getLanguageCode(app));
            assertEquals("fr", a.getResources().getConfiguration().locale.getLanguage());
            assertTrue(events().contains("Doneclick_FromFirstLang |"));
            assertEquals(((Class<?>) c[2]).getName(), next());
            // The first-run screen is not finished after routing on.
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void doneShowsTheHeldLanguageInterstitial() {
        cfg("Ads_Status=on", "Ads_Inter_Language=lang-inter");
        OneTimeLangActivity a = open(OneTimeLangActivity.class);
        // Opening with a language interstitial unit loads it right away into interstitialInter.
        InterstitialAd held = AdHelper.interstitialInter;
        assertNotNull(held);
        a.findViewById(R.id.back_icon).performClick();
        assertTrue(events().contains("Show_Language_inter |"));
        // Nothing starts until the looper runs; the ad is shown first and home opens after it.
        assertNull(next());
        ShadowLooper.idleMainLooper();
        assertEquals(1, held.shows);
        assertEquals(HomeActivity.class.getName(), next());
    }

    @Test
    public void languageInterstitialFailureLeavesTheSlotEmpty() {
        cfg("Ads_Status=on", "Ads_Inter_Language=lang-inter");
        MobileAds.failLoads = true;
        open(OneTimeLangActivity.class);
        // A failed load leaves the slot null and logs the failure event.
        assertNull(AdHelper.interstitialInter);
        assertTrue(events().contains("Load_LanguageInter_Failed |"));
    }

    @Test
    public void doneLoadsAFreshInterstitialBehindADialog() {
        // Only a guide interstitial unit is set, so no ad is held and done must load one behind a
        // dialog.
        cfg("Ads_Status=on", "GuideInterAdUnitId=guide-inter");
        for (boolean fail : new boolean[] {false, true}) {
            MobileAds.failLoads = fail;
            OneTimeLangActivity a = open(OneTimeLangActivity.class);
            // Both a successful and a failing load end on HomeActivity.
            assertEquals(HomeActivity.class.getName(), name(afterLoading(a.findViewById(R.id.back_icon))));
        }
    }

    @Test
    public void closeIconAsksForALanguage() {
        OneTimeLangActivity a = open(OneTimeLangActivity.class);
        a.findViewById(R.id.close_icon).performClick();
        assertEquals("Please select any one language.", ShadowToast.getTextOfLatestToast());
        // The close icon only shows a toast; the selection stays on "pt".
        assertEquals("pt", a.selectedLanguage);
    }

    @Test
    public void backLeavesTheApp() {
        OneTimeLangActivity a = open(OneTimeLangActivity.class);
        a.onBackPressed();
        // Back stops the BaseService, starts the launcher home with CLEAR_TOP and finishes the
        // screen.
        assertEquals("app.ads.BaseService", shadowOf(a).getNextStoppedService().getComponent().getClassName());
        Intent home = shadowOf(a).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(a.isFinishing());
    }

    @Test
    public void languageAdIsNativeOrCollapsibleBanner() {
        // With the native flag on, the native ad fills the top container and the banner container
        // is hidden.
        cfg("Ads_Status=on", "NativeAdUnitId=native", "ISLANGNATIVE/color=true");
        OneTimeLangActivity a = open(OneTimeLangActivity.class);
        assertTrue(((ViewGroup) a.findViewById(R.id.ad_container_top)).getChildCount() > 0);
        assertEquals(View.GONE, a.findViewById(R.id.banner_container).getVisibility());
        assertTrue(events().contains("Show_Native_lang |"));

        // With the flag off and a banner unit set, a banner goes into ad_container_bottom, with
        // the collapsible extra set to "bottom".
        cfg("ISLANGNATIVE/color=false", "InlineBanner/color=banner");
        a = open(OneTimeLangActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.banner_layout).getVisibility());
        BaseAdView banner = (BaseAdView) ((ViewGroup) a.findViewById(R.id.ad_container_bottom)).getChildAt(0);
        assertEquals("banner", banner.adUnitId);
        assertEquals("bottom", banner.request.extras.getString("collapsible"));
        ShadowLooper.idleMainLooper();
        // Once the looper runs and the banner has loaded, the placeholder container is hidden and
        // the banner is shown.
        assertEquals(View.GONE, a.findViewById(R.id.banner_container).getVisibility());
        assertTrue(banner.isShown());
    }

    @Test
    public void firstRunHintPulses() {
        // The animator hands its first value, 0.3, at start, then runs on to 1.
        OneTimeLangActivity a = Robolectric.buildActivity(OneTimeLangActivity.class).create().get();
        // The activity is only created, not resumed, so the animator has only applied its starting
        // alpha.
        assertEquals(0.3f, a.findViewById(R.id.pulse_view_start).getAlpha(), 0.01f);
        ShadowLooper.idleMainLooper();
        // After the looper runs, the pulse has reached full alpha.
        assertEquals(1f, a.findViewById(R.id.pulse_view_start).getAlpha(), 0.01f);
    }

    // ---------------------------------------------------------------- C. language from the settings

    @Test
    public void settingsLanguageShowsTheStoredChoice() {
        // The stored code "fr" marks French, applies the fr locale and hides readyBanner.
        AdHelper.setLang(app, "fr");
        LanguageActivity a = open(LanguageActivity.class);
        assertEquals(sel("French"), marked(a, R.id.englishOption));
        assertEquals("fr", a.getResources().getConfiguration().locale.getLanguage());
        assertEquals(View.GONE, a.findViewById(R.id.readyBanner).getVisibility());

        AdHelper.setLang(app, "ar");
        a = open(LanguageActivity.class);
        // With "ar" stored, no row is marked at all.
        assertEquals(new ArrayList<String>(), marked(a, R.id.englishOption));
    }

    @Test
    public void settingsPickThenSaveOpensHome() {
        LanguageActivity a = open(LanguageActivity.class);
        // Picking a row only marks it and sets selectedLanguage; nothing is saved yet, so the flag
        // stays false and the stored code stays "en".
        a.findViewById(R.id.germanOption).performClick();
        assertEquals(sel("German"), marked(a, R.id.englishOption));
        assertEquals("de", a.selectedLanguage);
        assertFalse(AdHelper.getSetLangFlag(app));
        assertEquals("en", AdHelper.getLanguageCode(app));

        // The close button saves the flag and code, applies the locale and opens home without
        // finishing this screen.
        a.findViewById(R.id.close).performClick();
        assertTrue(AdHelper.getSetLangFlag(app));
        assertEquals("de", AdHelper.getLanguageCode(app));
        assertEquals("de", a.getResources().getConfiguration().locale.getLanguage());
        assertEquals(HomeActivity.class.getName(), next());
        assertFalse(a.isFinishing());
    }

    @Test
    public void settingsLanguageBackAndPulse() {
        // Built with create only, so the test can destroy it itself and watch the animator.
        ActivityController<LanguageActivity> c = Robolectric.buildActivity(LanguageActivity.class).create();
        LanguageActivity a = c.get();
        assertEquals(0.3f, a.findViewById(R.id.bannerView).getAlpha(), 0.01f);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Back finishes the screen but the pulse keeps running until destroy stops it.
        assertTrue(a.pulseAnimator.isStarted());
        c.destroy();
        assertFalse(a.pulseAnimator.isStarted());
    }
}
