/*
 * Drives the nearby-places screen under Robolectric. One test reaches it from Home, clicks every
 * handler-bearing view in tree order and checks that each fires a view intent carrying the map
 * query for the matching entry of placeTypes, then that back finishes the screen. The other test
 * opens the screen under three remote-config settings and checks which ad container receives a
 * child and which collapses. AppScreens.reset runs before each test.
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.go;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.NearbyPlaces.NearByPlaceActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.ads.AdView;

/** Nearby places: each category sends its map search; back; the ad slot. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesTest {
    @Before
    public void reset() {
        AppScreens.reset();
    }

    /** Clicks every view whose click handler the layout names (android:onClick), in layout order. */
    private static void clickCategories(View view, Activity screen, List<String> urls) {
        // Views with a click listener but no id are treated as category entries. The NO_ID test
        // keeps views that have an id, such as back, out of the sweep.
        if (view.hasOnClickListeners() && view.getId() == View.NO_ID) {
            view.performClick();
            // Each click must start one activity. getNextStartedActivity pops it from the shadow's
            // queue, so each later click reads only its own intent. A click that starts nothing
            // gives null and throws on getAction.
            Intent sent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            urls.add(sent.getDataString());
        }
        // The walk is depth-first, parent before children, so urls come out in layout order, which
        // the list comparison below depends on.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickCategories(((ViewGroup) view).getChildAt(i), screen, urls);
            }
        }
    }

    @Test
    public void eachCategorySendsItsMapSearch() {
        NearByPlaceActivity places = (NearByPlaceActivity) go(open(HomeActivity.class), R.id.ad_container_top);

        List<String> urls = new ArrayList<>();
        // Starting from the decor view reaches every category anywhere in the window.
        clickCategories(places.getWindow().getDecorView(), places, urls);
        // The expected list is built from the activity's own placeTypes array, so both the order
        // and the spelling must match what each handler sends.
        List<String> expected = new ArrayList<>();
        for (String type : places.placeTypes) {
            expected.add("http://maps.google.co.in/maps?q=" + type);
        }
        // The count of 31 pins the number of categories. Equal lists alone would still pass if the
        // layout and placeTypes shrank together.
        assertEquals(31, urls.size());
        assertEquals(expected, urls);
        // The sixth clicked entry must be the ATM search. This ties a layout position to a type,
        // rather than only tying the two lists to each other.
        assertEquals("http://maps.google.co.in/maps?q=ATM", urls.get(5));

        places.findViewById(R.id.back).performClick();
        assertTrue(places.isFinishing());
    }

    @Test
    public void nearbyAdSlotIsNativeBannerOrCollapsed() {
        cfg("Ads_Status=on", "NativeStatus=true", "NativeAdUnitId=native-unit", "BannerAdUnitId=banner-unit",
                "SmallBannerAdUnitId=small-unit");
        NearByPlaceActivity nativeAd = open(NearByPlaceActivity.class);
        // With ads on and native enabled, the native container's first child is a NativeAdView and
        // adFrame is hidden.
        assertTrue(nativeAd.nativeAdFrame.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, nativeAd.adFrame.getVisibility());

        cfg("NativeStatus=false");
        NearByPlaceActivity banner = open(NearByPlaceActivity.class);
        // The cast throws if bannerLayout's first child is not an AdView, so the type check is
        // part of the assertion.
        AdView view = (AdView) banner.bannerLayout.getChildAt(0);
        assertEquals(50, view.adSize.height);
        assertEquals(View.GONE, banner.adFrame.getVisibility());

        cfg("Ads_Status=off");
        NearByPlaceActivity off = open(NearByPlaceActivity.class);
        // With ads off, the content area wraps its content instead of leaving room for an ad, and
        // bannerLayout gets no child.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, off.contentLayout.getLayoutParams().height);
        assertEquals(View.GONE, off.adFrame.getVisibility());
        assertEquals(0, off.bannerLayout.getChildCount());
    }
}
