/*
 * Exercises three screens shown before Home: the five-page guide, the three-page info onboarding
 * and the location-permission screen. Guide and info tests switch ads on through cfg and set
 * MobileAds.failLoads to make ad loads succeed or fail. They read the static
 * AdHelper.interstitialOther slot and the guideInterShown counter; the guide's preload fills that
 * slot and the info screen's last page shows it. Routing is read through next() and name(), and
 * several tests check getAdmobAddataFlag once a screen hands over to Home. Permission tests deny
 * or grant both location permissions on the application shadow and call onRequestPermissionsResult
 * directly.
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.afterLoading;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.events;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.name;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.next;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import ads.helper.AdHelper;
import com.cylemex.tracker.numberlocation.finder.ADS.InfoMainActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.PermissionActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.google.android.gms.ads.MobileAds;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The guide, the info onboarding and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Both location permissions in the order the screen requests them. assertArrayEquals below
     * also compares order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Before
    public void reset() {
        AppScreens.reset();
    }

    // ---------------------------------------------------------------- D. guide

    @Test
    public void guideShowsFiveSlidesAndNextSteps() {
        GuideActivity g = open(GuideActivity.class);
        // Each page's visible texts go into a HashSet. Duplicate pages would collapse there, so
        // five entries prove that all five pages differ.
        Set<List<String>> pages = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            assertEquals(i, g.viewPager.getCurrentItem());
            pages.add(AppScreens.texts(g));
            g.findViewById(R.id.btnNext).performClick();
        }
        assertEquals(4, g.viewPager.getCurrentItem());
        pages.add(AppScreens.texts(g));
        assertEquals(5, pages.size());
        // Stepping from page 0 to page 4 has started no activity.
        assertNull(next());
        // Index 7 is past the end. The pager clamps it to page 4, which confirms there are exactly
        // five pages.
        g.viewPager.setCurrentItem(7);
        assertEquals(4, g.viewPager.getCurrentItem());
    }

    @Test
    public void guidePreloadsItsInterstitialAndShowsItOnTheLastPageNext() {
        cfg("Ads_Status=on", "GuideInterAdUnitId=guide-inter");
        GuideActivity g = open(GuideActivity.class);
        // The guide requests its interstitial when created. The trailing " |" keeps this substring
        // check from also matching Load_GuideInter_Failed.
        assertTrue(events().contains("Load_GuideInter |"));
        // Idling runs the queued load callback, after which the loaded ad sits in
        // AdHelper.interstitialOther.
        ShadowLooper.idleMainLooper();
        InterstitialAd held = AdHelper.interstitialOther;
        assertNotNull(held);
        g.viewPager.setCurrentItem(4);
        // Next on the last page shows the held ad. guideInterShown is 1 at once, while the ad's
        // own shows count and the hand-over to Home appear only after another idle.
        g.findViewById(R.id.btnNext).performClick();
        assertTrue(events().contains("Show_Guide_inter |"));
        assertEquals(1, AdHelper.guideInterShown);
        ShadowLooper.idleMainLooper();
        assertEquals(1, held.shows);
        assertEquals(HomeActivity.class.getName(), next());
        assertTrue(AdHelper.getAdmobAddataFlag(app));
        // The guide stays open after starting Home.
        assertFalse(g.isFinishing());
    }

    @Test
    public void guideWithoutHeldAdLoadsOneBehindADialog() {
        cfg("Ads_Status=on", "GuideInterAdUnitId=guide-inter");
        // Runs once with loads succeeding and once with them failing. On failure the guide's own
        // preload logs its failure event.
        for (boolean fail : new boolean[] {false, true}) {
            MobileAds.failLoads = fail;
            GuideActivity g = open(GuideActivity.class);
            if (fail) {
                assertTrue(events().contains("Load_GuideInter_Failed |"));
            }
            // Emptying the slot and the counter forces Next down the no-held-ad path, so any ad
            // shown must come from a fresh load.
            AdHelper.interstitialOther = null;
            AdHelper.guideInterShown = 0;
            g.viewPager.setCurrentItem(4);
            Intent home = afterLoading(g.findViewById(R.id.btnNext));
            // Home is reached in both rounds. Only the successful load adds to guideInterShown, so
            // a failed load skips the ad instead of blocking the way on.
            assertEquals(fail ? 0 : 1, AdHelper.guideInterShown);
            assertEquals(HomeActivity.class.getName(), name(home));
            assertTrue(AdHelper.getAdmobAddataFlag(app));
        }
    }

    @Test
    public void guideWithAdsOffOpensHomeAtOnceAndBackLeaves() {
        // With no cfg call, the banner frame is hidden and Next on page 4 starts Home at once,
        // without idling.
        GuideActivity g = open(GuideActivity.class);
        assertEquals(View.GONE, g.findViewById(R.id.banner_top_frame).getVisibility());
        g.viewPager.setCurrentItem(4);
        g.findViewById(R.id.btnNext).performClick();
        assertEquals(HomeActivity.class.getName(), next());
        assertTrue(AdHelper.getAdmobAddataFlag(app));
        g.onBackPressed();
        assertTrue(g.isFinishing());
    }

    @Test
    public void guidePageChangesSetDotsAndNext() {
        GuideActivity g = open(GuideActivity.class);
        // Expected dot visibility, indexed by page: pages 1 and 3 hide the dots. Pages are visited
        // in the order 1, 2, 3, 0, so every check follows a move to a different page.
        int[] dots = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE};
        for (int i : new int[] {1, 2, 3, 0}) {
            g.viewPager.setCurrentItem(i);
            assertEquals("page " + i, dots[i], g.dotsLayout.getVisibility());
            assertEquals(View.VISIBLE, g.nextButton.getVisibility());
        }
    }

    @Test
    public void guideFullNativePageMovesOnByItself() {
        // With the full native setting, page 3 becomes an ad page that hides Next and the dots and
        // then advances on its own.
        cfg("Ads_Status=on", "AdsNativeFullGuide=full-native");
        GuideActivity g = open(GuideActivity.class);
        g.viewPager.setCurrentItem(3);
        assertEquals(View.GONE, g.nextButton.getVisibility());
        assertEquals(View.GONE, g.dotsLayout.getVisibility());
        // Advancing the main looper's clock by 3000 ms runs the delayed runnable, which moves the
        // pager to page 4 and brings Next back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(4, g.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, g.nextButton.getVisibility());
        g.nextButton.performClick();
        assertEquals(HomeActivity.class.getName(), next());

        // Leaving page 3 before the delay stops the runnable.
        g.viewPager.setCurrentItem(3);
        // A runnable left queued would jump from page 2 to page 4 after the delay, which the index
        // check would catch.
        g.viewPager.setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, g.viewPager.getCurrentItem());
        assertFalse(g.handlerRunning);
    }

    // ---------------------------------------------------------------- E. info onboarding

    @Test
    public void infoShowsThreePagesAndSkipAreaSteps() {
        InfoMainActivity a = open(InfoMainActivity.class);
        // Page i must show entry i of both string arrays.
        String[] titles = app.getResources().getStringArray(R.array.onboarding_titles);
        String[] texts = app.getResources().getStringArray(R.array.onboarding_descriptions);
        // fab_next starts disabled, so pages advance through the relativeskip area instead.
        assertFalse(a.findViewById(R.id.fab_next).isEnabled());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, a.viewPager.getCurrentItem());
            List<String> shownTexts = AppScreens.texts(a);
            assertTrue(shownTexts.toString(), shownTexts.contains(titles[i]) && shownTexts.contains(texts[i]));
            // The last page gets no tap here, because there relativeskip leaves for Home.
            if (i < 2) {
                a.findViewById(R.id.relativeskip).performClick();
            }
        }
        // A separately built activity, created but not resumed, must start the pulse view at alpha
        // 0.3, within 0.01.
        assertEquals(0.3f, Robolectric.buildActivity(InfoMainActivity.class).create().get().pulseViewEnd.getAlpha(), 0.01f);
    }

    @Test
    public void guideAndInfoShowTheirNativeAd() {
        // With the guide's native ad on, each screen's native container gets a child and its
        // banner container is hidden.
        cfg("Ads_Status=on", "GuideNativeColor=guide-native");
        GuideActivity g = open(GuideActivity.class);
        assertTrue(((ViewGroup) g.findViewById(R.id.frameLayoutnativetop)).getChildCount() > 0);
        assertEquals(View.GONE, g.findViewById(R.id.banner_top_frame).getVisibility());
        InfoMainActivity a = open(InfoMainActivity.class);
        assertTrue(((ViewGroup) a.findViewById(R.id.ad_container_top)).getChildCount() > 0);
        assertEquals(View.GONE, a.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void infoLastPageShowsTheHeldInterstitial() {
        cfg("Ads_Status=on", "GuideInterAdUnitId=guide-inter");
        // The guide's preload fills the slot that this screen shows.
        open(GuideActivity.class);
        // The instance held before the info screen opens is the one that must be shown.
        InterstitialAd held = AdHelper.interstitialOther;
        InfoMainActivity a = open(InfoMainActivity.class);
        a.viewPager.setCurrentItem(2);
        // On page 2, the last page, relativeskip shows the held interstitial. The hand-over to
        // Home follows once the looper idles.
        a.findViewById(R.id.relativeskip).performClick();
        assertTrue(events().contains("Show_Guide_inter |"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, held.shows);
        assertEquals(HomeActivity.class.getName(), next());
        assertTrue(AdHelper.getAdmobAddataFlag(app));
    }

    @Test
    public void infoLastPageLoadsAFreshInterstitial() {
        cfg("Ads_Status=on", "GuideInterAdUnitId=guide-inter");
        for (boolean fail : new boolean[] {false, true}) {
            MobileAds.failLoads = fail;
            // Clearing the slot in each round leaves the last page with no held ad, so it must
            // load one. Home follows whether the load succeeds or fails.
            AdHelper.interstitialOther = null;
            InfoMainActivity a = open(InfoMainActivity.class);
            a.viewPager.setCurrentItem(2);
            assertEquals(HomeActivity.class.getName(), name(afterLoading(a.findViewById(R.id.relativeskip))));
        }
    }

    @Test
    public void infoSkipOpensHome() {
        InfoMainActivity a = open(InfoMainActivity.class);
        // tv_skip goes to Home straight from the first page and leaves the info screen open.
        a.findViewById(R.id.tv_skip).performClick();
        assertTrue(AdHelper.getAdmobAddataFlag(app));
        assertEquals(HomeActivity.class.getName(), next());
        assertFalse(a.isFinishing());
    }

    @Test
    public void infoPageChangesToggleDots() {
        InfoMainActivity a = open(InfoMainActivity.class);
        a.viewPager.setCurrentItem(1);
        assertEquals(View.GONE, a.dotsLayout.getVisibility());
        a.viewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, a.dotsLayout.getVisibility());
    }

    @Test
    public void infoBackLeavesAndRemembersThePage() {
        // Back from page 0 and from page 2. Only past page 1 is the flag set. Both cases stop the
        // BaseService, send the user to the launcher home and finish the screen.
        for (int page : new int[] {0, 2}) {
            InfoMainActivity a = open(InfoMainActivity.class);
            a.viewPager.setCurrentItem(page);
            a.onBackPressed();
            assertEquals(page > 1, AdHelper.getAdmobAddataFlag(app));
            assertEquals("app.ads.BaseService", shadowOf(a).getNextStoppedService().getComponent().getClassName());
            // The launcher intent is read from the application shadow, not from the activity's.
            Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            assertTrue(a.isFinishing());
        }
    }

    // ---------------------------------------------------------------- F. permission screen

    @Test
    public void permissionButtonAsksForLocation() {
        PermissionActivity a = open(PermissionActivity.class);
        assertNull(next());
        // The button requests both permissions with request code 1234, which the result calls
        // below must reuse.
        a.findViewById(R.id.reLayCon).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(1234, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);
    }

    @Test
    public void permissionGrantedRoutesOn() {
        // Each route is applied before the screen opens. Its fifth element is the class the screen
        // must start once both permissions are granted.
        for (Object[] c : AppScreens.ROUTES) {
            AppScreens.route(c);
            // Denying before opening stops the screen from moving on by itself when it resumes.
            // Granting happens just before the result is delivered.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
            PermissionActivity a = open(PermissionActivity.class);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, given here for both
            // permissions.
            a.onRequestPermissionsResult(1234, LOCATION, new int[] {0, 0});
            assertEquals(((Class<?>) c[4]).getName(), next());
            assertTrue(a.isFinishing());
        }
        // Already granted: the screen goes on as soon as it resumes.
        PermissionActivity a = open(PermissionActivity.class);
        assertEquals(HomeActivity.class.getName(), next());
        assertTrue(a.isFinishing());
    }

    @Test
    public void permissionRefusedClearsDataAndRestarts() {
        // setup() creates, starts and resumes the activity through a controller, so c.get() can
        // later show whether the activity was recreated.
        ActivityController<PermissionActivity> c = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity first = c.get();
        // Only coarse is granted and the fine result is -1, PERMISSION_DENIED. This partial grant
        // counts as a refusal and clears the app's user data.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        first.onRequestPermissionsResult(1234, LOCATION, new int[] {0, -1});
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertTrue(shadowOf(am).isApplicationUserDataCleared());
        ShadowLooper.idleMainLooper();
        // After idling, the controller holds a different instance, so the screen was recreated
        // rather than moving on, and no other activity was started.
        assertNotSame(first, c.get());
        assertNull(next());
    }
}
