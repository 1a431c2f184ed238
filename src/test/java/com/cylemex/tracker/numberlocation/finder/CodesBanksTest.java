package com.cylemex.tracker.numberlocation.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.USSDCode.USSDCodeActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.NumberDitailsActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import ads.helper.AdHelper;
import counter.AdCounter;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** USSD codes and bank helplines: lists, details, dialing, the list ad gate and the ad slots. */
@RunWith(RobolectricTestRunner.class)
public class CodesBanksTest {
    private static final String CITY_BANK_JSON =
            "{\"name\":\"City Bank\",\"firstNumber\":\"18602102484\",\"secondNumber\":\"NA\",\"thirdNumber\":\"18602102484\"}";
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AdCounter.clickCount = 0;
        AdHelper.interstitialHome = null;
        AdHelper.interstitialLanguage = null;
        AdHelper.nativeAdHome = null;
        AdHelper.nativeAdBig = null;
        AdHelper.adCountB = AdHelper.adCountC = AdHelper.adCountD = 0;
        MyApplication1.skipAppOpenAd = 0;
        MobileAds.failLoads = false;
    }

    @After
    public void tearDown() {
        MobileAds.failLoads = false;
    }

    /** Writes remote-config values where AdHelper's getters read them (file = key = name). */
    private void cfg(String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            app.getSharedPreferences(pairs[i], 0).edit().putString(pairs[i], pairs[i + 1]).commit();
        }
    }

    private Activity fromHome(int card) {
        Activity home = AppScreens.start(new Intent(app, HomeActivity.class));
        home.findViewById(card).performClick();
        return AppScreens.follow(home);
    }

    /** The bank row at index i (one column). */
    private static View row(Activity banks, int i) {
        RecyclerView list = banks.findViewById(R.id.recyclerview_call_number);
        return ((ViewGroup) list.rows.getChildAt(i)).getChildAt(0);
    }

    @Test
    public void ussdCardShowsTheCodesAndBackCloses() {
        Activity ussd = fromHome(R.id.shareCard);
        assertEquals(USSDCodeActivity.class, ussd.getClass());
        List<String> shown = AppScreens.texts(ussd);
        assertEquals(shown.indexOf("*#06#") + 1, shown.indexOf("Show IMEI"));
        assertTrue(shown.contains("Call barring status"));
        ussd.findViewById(R.id.image_view_back).performClick();
        assertTrue(ussd.isFinishing());
    }

    @Test
    public void bankRowTravelsAsJsonToItsDetails() {
        Activity banks = fromHome(R.id.callDetailsCard);
        assertEquals(BankListActivity.class, banks.getClass());
        RecyclerView list = banks.findViewById(R.id.recyclerview_call_number);
        assertEquals(51, list.rows.getChildCount());
        List<String> shown = AppScreens.texts(banks);
        assertEquals("Axis Bank", shown.get(2));
        assertEquals("City Bank", shown.get(shown.size() - 1));

        row(banks, 50).performClick();
        Intent sent = shadowOf(banks).getNextStartedActivity();
        assertEquals(NumberDitailsActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sent.getFlags());
        assertEquals(CITY_BANK_JSON, sent.getStringExtra("myjson"));

        Activity details = AppScreens.start(sent);
        List<String> numbers = AppScreens.texts(details);
        assertTrue(numbers.containsAll(List.of("City Bank", "18602102484", "NA")));
        details.findViewById(R.id.image_view_back).performClick();
        assertTrue(details.isFinishing());
        banks.findViewById(R.id.image_view_back).performClick();
        assertTrue(banks.isFinishing());
    }

    @Test
    public void numberOpensTheDialerAndMissingNumberToasts() {
        Activity details = AppScreens.start(new Intent(app, NumberDitailsActivity.class).putExtra("myjson", CITY_BANK_JSON));
        details.findViewById(R.id.callThirdLayout).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18602102484", dial.getDataString());

        details.findViewById(R.id.callSecondLayout).performClick();
        assertEquals("Number Not Found!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void bankAdLoadsBehindADialogAndAFailedLoadStillOpens() {
        cfg("Ads_AllClick", "1", "Ads_Status", "on", "InterOtherAdUnitId", "other-unit");
        Activity banks = AppScreens.start(new Intent(app, BankListActivity.class));

        row(banks, 0).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(shadowOf(banks).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        // Loaded, dialog closed, shown and dismissed: the count resets and the bank opens.
        assertFalse(loading.isShowing());
        assertEquals(0, AdCounter.clickCount);
        assertNull(AdHelper.interstitialHome);
        assertTrue(shadowOf(banks).getNextStartedActivity().getStringExtra("myjson").contains("\"Axis Bank\""));

        MobileAds.failLoads = true;
        row(banks, 1).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(second.isShowing());
        assertEquals(1, AdCounter.clickCount);
        assertTrue(shadowOf(banks).getNextStartedActivity().getStringExtra("myjson").contains("\"ICICI Bank\""));
    }

    @Test
    public void heldAdShowsBeforeABankOnTheThreshold() {
        cfg("Ads_AllClick", "1");
        l2.a_2 held = new l2.a_2("other-unit");
        AdHelper.interstitialHome = held;
        Activity banks = AppScreens.start(new Intent(app, BankListActivity.class));
        row(banks, 2).performClick();
        assertNull(shadowOf(banks).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(1, held.shows);
        assertEquals(0, AdCounter.clickCount);
        assertTrue(shadowOf(banks).getNextStartedActivity().getStringExtra("myjson").contains("\"IDBI Bank\""));
    }

    @Test
    public void codesAndBanksAdSlotIsNativeBannerOrCollapsed() {
        cfg("Ads_Status", "on", "NativeStatus", "true", "NativeAdUnitId", "native-unit",
                "BannerAdUnitId", "banner-unit", "LargeBannerAdUnitId", "large-unit");
        USSDCodeActivity ussd = (USSDCodeActivity) AppScreens.start(new Intent(app, USSDCodeActivity.class));
        ShadowLooper.idleMainLooper();
        assertTrue(ussd.nativeAdContainer.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, ussd.adContainerFrameLayout.getVisibility());

        cfg("NativeStatus", "false");
        BankListActivity banks = (BankListActivity) AppScreens.start(new Intent(app, BankListActivity.class));
        NumberDitailsActivity details = (NumberDitailsActivity) AppScreens.start(
                new Intent(app, NumberDitailsActivity.class).putExtra("myjson", CITY_BANK_JSON));
        ShadowLooper.idleMainLooper();
        assertEquals(100, ((a2.h_2) banks.bannerLayout.getChildAt(0)).adSize.height);
        assertEquals(250, ((a2.h_2) details.bannerLayout.getChildAt(0)).adSize.height);
        assertEquals(View.GONE, details.adContainerFrameLayout.getVisibility());

        cfg("BannerAdUnitId", "");
        USSDCodeActivity noUnit = (USSDCodeActivity) AppScreens.start(new Intent(app, USSDCodeActivity.class));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, noUnit.llBanner.getLayoutParams().height);
        assertEquals(View.GONE, noUnit.adContainerFrameLayout.getVisibility());
        assertEquals(0, noUnit.bannerLayout.getChildCount());
    }
}
