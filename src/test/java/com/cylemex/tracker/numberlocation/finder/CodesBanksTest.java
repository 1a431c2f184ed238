/*
 * Tests the USSD code screen and the bank helpline screens: opening them from Home, what the lists
 * show, how a bank row reaches its details screen as a JSON extra, dialing or toasting from a
 * number, the interstitial gate on list taps, and which ad slot each screen fills. Every test
 * starts from AppScreens.reset, because AdHelper and AdCounter keep slots and counters in statics
 * that would otherwise carry over between tests. Preferences are written with cfg before a screen
 * is created, so that the screen reads them when it starts.
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.afterLoading;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.go;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.item;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.USSDCode.USSDCodeActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.NumberDitailsActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import ads.helper.AdHelper;
import counter.AdCounter;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdView;

/** USSD codes and bank helplines: lists, details, dialing, the list ad gate and the ad slots. */
@RunWith(RobolectricTestRunner.class)
public class CodesBanksTest {
    /**
     * The exact extra that the list sends for its last row. It is compared character for
     * character, so the key order and the "NA" second number must match what the list builds. The
     * number tests also use it to start the details screen directly.
     */
    private static final String CITY_BANK_JSON =
            "{\"name\":\"City Bank\",\"firstNumber\":\"18602102484\",\"secondNumber\":\"NA\",\"thirdNumber\":\"18602102484\"}";
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AppScreens.reset();
    }

    /**
     * The bank list's RecyclerView. The item helper turns an index into a child of its rows.
     */
    private static RecyclerView list(Activity banks) {
        return banks.findViewById(R.id.recyclerview_call_number);
    }

    @Test
    public void ussdCardShowsTheCodesAndBackCloses() {
        // go clicks the card and follows every activity that gets started, so the returned
        // activity is the last screen reached.
        Activity ussd = go(open(HomeActivity.class), R.id.shareCard);
        assertEquals(USSDCodeActivity.class, ussd.getClass());
        List<String> shown = AppScreens.texts(ussd);
        // In layout order each code comes just before its label, so the label's index is the
        // code's index plus one.
        assertEquals(shown.indexOf("*#06#") + 1, shown.indexOf("Show IMEI"));
        assertTrue(shown.contains("Call barring status"));
        ussd.findViewById(R.id.image_view_back).performClick();
        assertTrue(ussd.isFinishing());
    }

    @Test
    public void bankRowTravelsAsJsonToItsDetails() {
        Activity banks = go(open(HomeActivity.class), R.id.callDetailsCard);
        assertEquals(BankListActivity.class, banks.getClass());
        // There are 51 banks in one column, so row 50 is the last one, City Bank.
        assertEquals(51, list(banks).rows.getChildCount());
        List<String> shown = AppScreens.texts(banks);
        // Two texts on the window come before the first row, so the first bank appears at index 2.
        // The last text on the window is the last row.
        assertEquals("Axis Bank", shown.get(2));
        assertEquals("City Bank", shown.get(shown.size() - 1));

        item(list(banks), 50).performClick();
        // No ad preferences are written in this test, and the details intent is started at once on
        // the click.
        Intent sent = shadowOf(banks).getNextStartedActivity();
        assertEquals(NumberDitailsActivity.class.getName(), sent.getComponent().getClassName());
        // The flags must be exactly NEW_TASK; any added flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sent.getFlags());
        assertEquals(CITY_BANK_JSON, sent.getStringExtra("myjson"));

        // The details screen is built from the sent intent, so it parses the same JSON the list
        // produced.
        Activity details = AppScreens.start(sent);
        List<String> numbers = AppScreens.texts(details);
        // "NA" is shown as it stands, next to the real number.
        assertTrue(numbers.containsAll(List.of("City Bank", "18602102484", "NA")));
        details.findViewById(R.id.image_view_back).performClick();
        assertTrue(details.isFinishing());
        banks.findViewById(R.id.image_view_back).performClick();
        assertTrue(banks.isFinishing());
    }

    @Test
    public void numberOpensTheDialerAndMissingNumberToasts() {
        Activity details = AppScreens.start(new Intent(app, NumberDitailsActivity.class).putExtra("myjson", CITY_BANK_JSON));
        // The third number is 18602102484, so the dial intent carries "tel:18602102484".
        // ACTION_DIAL only opens the dialer with the number filled in.
        details.findViewById(R.id.callThirdLayout).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18602102484", dial.getDataString());

        // The second number is "NA". The screen treats it as missing: it shows a toast and starts
        // nothing.
        details.findViewById(R.id.callSecondLayout).performClick();
        assertEquals("Number Not Found!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void bankAdLoadsBehindADialogAndAFailedLoadStillOpens() {
        // With Ads_AllClick=1 every list tap reaches the threshold, so each tap goes through the
        // ad gate, and the unit id lets the load run.
        cfg("Ads_AllClick=1", "Ads_Status=on", "InterOtherAdUnitId=other-unit");
        Activity banks = AppScreens.start(new Intent(app, BankListActivity.class));

        // Loaded, dialog closed, shown and dismissed: the count resets and the bank opens.
        Intent bank = afterLoading(item(list(banks), 0));
        // A shown ad resets the click count to 0 and leaves nothing held in interstitialHome.
        assertEquals(0, AdCounter.clickCount);
        assertNull(AdHelper.interstitialHome);
        assertTrue(bank.getStringExtra("myjson").contains("\"Axis Bank\""));

        // With loads failing, the dialog still closes and the bank still opens, but the count is
        // not reset: it is 1 after this tap.
        MobileAds.failLoads = true;
        bank = afterLoading(item(list(banks), 1));
        assertEquals(1, AdCounter.clickCount);
        assertTrue(bank.getStringExtra("myjson").contains("\"ICICI Bank\""));
    }

    @Test
    public void heldAdShowsBeforeABankOnTheThreshold() {
        // No ad status or unit is written here. The ad placed in interstitialHome is what gets
        // shown, without any load.
        cfg("Ads_AllClick=1");
        InterstitialAd held = new InterstitialAd("other-unit");
        AdHelper.interstitialHome = held;
        Activity banks = AppScreens.start(new Intent(app, BankListActivity.class));
        item(list(banks), 2).performClick();
        // The bank opens only after the looper runs, once the held ad has been shown and
        // dismissed.
        assertNull(shadowOf(banks).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        // shows counts the calls to show on this ad object.
        assertEquals(1, held.shows);
        assertEquals(0, AdCounter.clickCount);
        // Row index 2 is IDBI Bank.
        assertTrue(shadowOf(banks).getNextStartedActivity().getStringExtra("myjson").contains("\"IDBI Bank\""));
    }

    @Test
    public void codesAndBanksAdSlotIsNativeBannerOrCollapsed() {
        // With native ads on, the USSD screen puts a NativeAdView in its native container and
        // hides the frame layout.
        cfg("Ads_Status=on", "NativeStatus=true", "NativeAdUnitId=native-unit", "BannerAdUnitId=banner-unit",
                "LargeBannerAdUnitId=large-unit");
        USSDCodeActivity ussd = open(USSDCodeActivity.class);
        assertTrue(ussd.nativeAdContainer.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, ussd.adContainerFrameLayout.getVisibility());

        // Preferences persist within a test, so from here on native is off and the screens use
        // banners: 100 high on the list and 250 on the details screen.
        cfg("NativeStatus=false");
        BankListActivity banks = open(BankListActivity.class);
        NumberDitailsActivity details = (NumberDitailsActivity) AppScreens.start(
                new Intent(app, NumberDitailsActivity.class).putExtra("myjson", CITY_BANK_JSON));
        // Runs the posted ad work before the banner views are read.
        ShadowLooper.idleMainLooper();
        assertEquals(100, ((AdView) banks.bannerLayout.getChildAt(0)).adSize.height);
        assertEquals(250, ((AdView) details.bannerLayout.getChildAt(0)).adSize.height);
        assertEquals(View.GONE, details.adContainerFrameLayout.getVisibility());

        // An empty banner unit means no AdView is added and the banner area shrinks to wrap its
        // content.
        cfg("BannerAdUnitId=");
        USSDCodeActivity noUnit = open(USSDCodeActivity.class);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, noUnit.llBanner.getLayoutParams().height);
        assertEquals(View.GONE, noUnit.adContainerFrameLayout.getVisibility());
        assertEquals(0, noUnit.bannerLayout.getChildCount());
    }
}
