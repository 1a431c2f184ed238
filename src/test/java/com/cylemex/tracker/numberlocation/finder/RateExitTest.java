/*
 * Tests what Back does on Home through HomeActivity.onBackPressed. The outcome is read from the
 * back-press count in the "exit" preferences, the IS_RATE flag in "RATE1" and IS_GUIDE in
 * "FIRSTRATE", and from ShadowDialog. rating() gives a showing rating dialog by turning ratings on
 * and pressing Back once on a fresh Home. Later tests tap its stars and buttons and then check the
 * preferences, the follow-up dialog, the store intent or the review manager's counters.
 */
package com.cylemex.tracker.numberlocation.finder;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.helper.AdHelper;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.ads.RatingDialog;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Back on Home: the back-press count, the rating dialog, its follow-up and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class RateExitTest {
    /**
     * Star view ids in order, so STARS[i] is star i + 1.
     */
    private static final int[] STARS = {R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5};
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        AppScreens.reset();
        // Location granted, so that Home opens without its permission sheet.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Home with ratings on, after a first Back press: the rating dialog that shows. */
    private RatingDialog rating() {
        cfg("RatingStatus=true");
        open(HomeActivity.class).onBackPressed();
        // The cast throws if the latest dialog is not a RatingDialog, so a wrong dialog fails
        // here.
        return (RatingDialog) ShadowDialog.getLatestDialog();
    }

    private static int imageRes(Dialog dialog, int id) {
        // Reads back the resource id the star's drawable came from, which tells filled stars from
        // empty ones.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void backPressesAreCountedAndTheFourthAsksForARatingOnceAskedBefore() {
        cfg("RatingStatus=true");
        // IS_GUIDE marks that a rating was asked for before, so the first Back exits instead of
        // asking.
        prefs("FIRSTRATE").edit().putBoolean("IS_GUIDE", true).commit();
        HomeActivity home = open(HomeActivity.class);
        home.onBackPressed();
        // Each press raises the stored count. The first press also finishes Home at once.
        assertEquals(1, prefs("exit").getInt("exit", 0));
        assertTrue(home.isFinishing());
        // Presses two and three ask nothing. The fourth, with the count at 4, is the first to show
        // the dialog.
        home.onBackPressed();
        home.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        home.onBackPressed();
        assertEquals(4, prefs("exit").getInt("exit", 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());
        assertEquals("true", HomeActivity.adsExitShow);
        // The press after the dialog goes straight to exit and clears the flag.
        home.onBackPressed();
        assertEquals("false", HomeActivity.adsExitShow);
        // No new dialog appears: the latest is still the rating dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backExitsAtOnceWhenRatedOrRatingIsOffAndAsksFirstTimeOtherwise() {
        // With no cfg call, ratings are off, so the first Back finishes with no dialog.
        HomeActivity off = open(HomeActivity.class);
        off.onBackPressed();
        assertTrue(off.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        cfg("RatingStatus=true");
        // A stored IS_RATE means a rating was given, which also skips the dialog.
        prefs("RATE1").edit().putBoolean("IS_RATE", true).commit();
        HomeActivity rated = open(HomeActivity.class);
        rated.onBackPressed();
        assertTrue(rated.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        // With IS_RATE cleared and IS_GUIDE unset, the first Back asks. Asking sets IS_GUIDE, so
        // later first presses behave as in the test above.
        prefs("RATE1").edit().clear().commit();
        RatingDialog dialog = rating();
        assertTrue(dialog.isShowing());
        assertTrue(prefs("FIRSTRATE").getBoolean("IS_GUIDE", false));
    }

    @Test
    public void exitDialogShowsTheExitAdAndItsButtonLeaves() {
        cfg("Ads_Status=on", "isExitAds/color=true", "ads1_exit_native/IS_GUIDE=exit-unit");
        HomeActivity home = open(HomeActivity.class);
        // With the exit ad on, the first Back shows the exit dialog instead of finishing. After
        // idling, the dialog's small native container holds one ad, and AdHelper.nativeAdExit is
        // set.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.native_ad_containerSmall)).getChildCount());
        assertTrue(AdHelper.nativeAdExit != null);
        // negative_button both dismisses the dialog and finishes Home.
        dialog.findViewById(R.id.negative_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void starsFillUpToTheTappedOneAndFiveMakesTheButtonRateUs() {
        RatingDialog dialog = rating();
        // Tapping star 3 fills stars 1 to 3 and leaves stars 4 and 5 empty.
        dialog.findViewById(R.id.ivStar3).performClick();
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 3 ? R.drawable.filled_star : R.drawable.star, imageRes(dialog, STARS[i]));
        }
        TextView submit = dialog.findViewById(R.id.btnSubmitt);
        assertEquals("Submit", submit.getText().toString());
        // Only five stars turn the button text into Rate Us.
        dialog.findViewById(R.id.ivStar5).performClick();
        assertEquals(R.drawable.filled_star, imageRes(dialog, R.id.ivStar5));
        assertEquals("Rate Us", submit.getText().toString());
    }

    @Test
    public void fiveStarsRecordTheRatingAndRequestAReview() {
        RatingDialog dialog = rating();
        dialog.findViewById(R.id.ivStar5).performClick();
        // Submitting five stars stores IS_RATE. After the looper runs the review flow, the latest
        // ReviewManager shows one request and one launch, and the dialog is closed.
        dialog.findViewById(R.id.btnSubmitt).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs("RATE1").getBoolean("IS_RATE", false));
        assertEquals(1, com.google.android.play.core.review.ReviewManager.last.requests);
        assertEquals(1, com.google.android.play.core.review.ReviewManager.last.launches);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fewerStarsAskTheFollowUpWhoseButtonsSetTheRateStatus() {
        RatingDialog dialog = rating();
        // Submit with no star chosen does nothing: the same dialog stays up and no other dialog
        // appears.
        dialog.findViewById(R.id.btnSubmitt).performClick();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        // With two stars, submit closes the rating dialog and opens a follow-up dialog.
        dialog.findViewById(R.id.ivStar2).performClick();
        dialog.findViewById(R.id.btnSubmitt).performClick();
        assertFalse(dialog.isShowing());
        Dialog followUp = ShadowDialog.getLatestDialog();
        assertTrue(followUp.isShowing());
        // no closes the follow-up and stores IS_RATE as true.
        followUp.findViewById(R.id.no).performClick();
        assertFalse(followUp.isShowing());
        assertTrue(prefs("RATE1").getBoolean("IS_RATE", false));

        // Submit on the dismissed rating dialog opens another follow-up. Its yes stores IS_RATE as
        // false and resets the back-press count to 0; the -1 default shows that the key was
        // written, not left missing.
        dialog.findViewById(R.id.btnSubmitt).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.yes).performClick();
        assertFalse(again.isShowing());
        assertFalse(prefs("RATE1").getBoolean("IS_RATE", true));
        assertEquals(0, prefs("exit").getInt("exit", -1));
    }

    @Test
    public void rateNowClosesTheDialogAndOpensTheStorePage() {
        RatingDialog dialog = rating();
        // btnRate closes the dialog and opens this package's store listing with a market: view
        // intent.
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
