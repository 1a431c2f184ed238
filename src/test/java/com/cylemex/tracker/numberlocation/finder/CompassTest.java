/*
 * Tests the compass hub opened from Home, the needle bearing worked out from accelerometer and
 * magnetometer readings, the map that the compass screens show once location permission is
 * granted, and the back gate that may show an interstitial before a compass screen closes. setUp
 * registers an accelerometer and a magnetometer before any activity is created, so the screens
 * find sensors to listen to, and then resets the static ad state. backAds writes the gate
 * preferences, and feed sends one reading of each sensor, gravity first. The tests set or read
 * AdCounter's clickCount and backCount directly to choose which threshold the gate reaches.
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.go;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.locate;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.next;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.view.animation.RotateAnimation;
import ads.helper.AdHelper;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.CompassNavigatorActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.SatelliteCompassActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.StandardCompassActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.adapter.NormalCompassActivity;
import com.google.android.gms.ads.MobileAds;
import counter.AdCounter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The compass hub and its three compasses. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private Application app;
    /**
     * The shadow of the application's SensorManager. Sensors added to it are handed to the
     * activities, and events sent through it reach every registered listener.
     */
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetic;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // New sensor objects are made for each test and added before any activity asks for them.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        // Runs after the sensors are added; it clears static ad, config, lifecycle and log state,
        // not the sensors.
        AppScreens.reset();
    }

    /** Ads on with an "other" unit, back ads on, and the two back-gate thresholds. */
    private static void backAds(int allClick, int secondAd) {
        // The tests below show that Ads_AllClick is compared with backCount after a back press has
        // raised it, and SecondAdColor with clickCount. For example, backAds(2, 5) with backCount
        // 1: the press makes it 2, which reaches 2, so an ad shows.
        cfg("Ads_Status=on", "BackAdsStatus=true", "InterOtherAdUnitId=inter-other", "Ads_AllClick=" + allClick,
                "SecondAdColor=" + secondAd);
    }

    /** Feeds one accelerometer and one magnetometer reading to the registered listeners. */
    private void feed(float[] gravity, float[] field) {
        // Each event carries its own sensor, so the screens can tell the two readings apart.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(gravity).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(field).build());
    }


    // ---------------------------------------------------------------- hub

    @Test
    public void homeOpensTheHubAndEachEntryItsCompass() {
        // A threshold of 10 keeps all three taps below it, so each entry opens its compass
        // directly and the count rises to 3.
        cfg("Ads_AllClick=10");
        Activity hub = go(open(HomeActivity.class), R.id.llMenuOpen);
        assertEquals(CompassNavigatorActivity.class, hub.getClass());
        hub.findViewById(R.id.normal_compass).performClick();
        assertEquals(NormalCompassActivity.class.getName(), next());
        hub.findViewById(R.id.standard_compass).performClick();
        assertEquals(StandardCompassActivity.class.getName(), next());
        hub.findViewById(R.id.satellite_compass).performClick();
        assertEquals(SatelliteCompassActivity.class.getName(), next());
        assertEquals(3, AdCounter.clickCount);
    }

    @Test
    public void hubEntryOnTheThresholdShowsAnAdFirst() {
        // With the threshold at 1, every tap reaches it.
        cfg("Ads_Status=on", "InterOtherAdUnitId=inter-other", "Ads_AllClick=1");
        CompassNavigatorActivity hub = open(CompassNavigatorActivity.class);

        // Nothing held: one is loaded, shown, and on dismissal the compass opens.
        hub.findViewById(R.id.standard_compass).performClick();
        // Nothing is held, so the tap starts a load and nothing opens until the looper runs. The
        // ad is then shown and dismissed, the compass opens, and the count goes back to 0.
        assertNull(next());
        ShadowLooper.idleMainLooper();
        assertEquals(StandardCompassActivity.class.getName(), next());
        assertEquals(0, AdCounter.clickCount);
        // The dismissal preloads the next one; the held ad is shown at the next tap.
        ShadowLooper.idleMainLooper();
        // By now the preload started at dismissal has finished and sits in interstitialHome.
        InterstitialAd held = AdHelper.interstitialHome;
        assertNotNull(held);
        hub.findViewById(R.id.satellite_compass).performClick();
        ShadowLooper.idleMainLooper();
        // The tap raised the count from 0 to 1, which reaches the threshold, so the held ad is
        // shown once before the satellite compass opens.
        assertEquals(1, held.shows);
        assertEquals(SatelliteCompassActivity.class.getName(), next());

        // The load fails: the compass opens without an ad.
        AdHelper.interstitialHome = null;
        // Clearing the held ad forces a fresh load, and that load fails, so the compass opens
        // without an ad.
        MobileAds.failLoads = true;
        hub.findViewById(R.id.normal_compass).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NormalCompassActivity.class.getName(), next());
    }

    // ---------------------------------------------------------------- needle

    @Test
    public void needleTurnsToTheAzimuthWhileTheScreenShows() {
        // setup creates, starts and resumes the screen. By then its listener is registered for the
        // magnetometer.
        ActivityController<NormalCompassActivity> controller = Robolectric.buildActivity(NormalCompassActivity.class).setup();
        NormalCompassActivity activity = controller.get();
        assertTrue(sensors.hasListener(activity.compassSensor, magnetic));

        // Flat, the top pointing east: north lies along the device's -x axis.
        feed(new float[] {0f, 0f, 9.81f}, new float[] {-22f, 0f, -42f});

        // Gravity along +z means the device lies flat, and the horizontal field along -x puts the
        // device's top (+y) toward east, so the bearing is 90. The needle's rotation ends at -90,
        // the negative of the bearing.
        assertEquals(90f, activity.bearing, 0.01f);
        RotateAnimation turn = (RotateAnimation) activity.compassView.getAnimation();
        // RotateAnimation has no getter for its end angle, so it is read by reflection.
        assertEquals(-90f, (float) ReflectionHelpers.getField(turn, "mToDegrees"), 0.01f);
        controller.pause();
        // After pause, no sensor of any kind has the screen's listener registered.
        assertFalse(sensors.hasListener(activity.compassSensor));
    }

    @Test
    public void azimuthFromKnownReadings() {
        StandardCompassActivity activity = open(StandardCompassActivity.class);
        float[] flat = {0f, 0f, 9.81f};
        // A field along -y puts north behind the top of the device, so the bearing is 180.
        feed(flat, new float[] {0f, -22f, -42f});
        assertEquals(180f, activity.bearing, 0.01f);
        // A negative angle from the rotation maths comes out in 0..360.
        feed(flat, new float[] {22f, 0f, -42f});
        // A field along +x gives a raw azimuth of -90, which becomes -90 + 360 = 270.
        assertEquals(270f, activity.bearing, 0.01f);
        // Free fall gives no rotation matrix: the needle stays.
        feed(new float[] {0f, 0f, 0f}, new float[] {0f, 22f, -42f});
        // The field (0, 22) would give 0 if a matrix existed, so the bearing still holding 270
        // shows that the reading was ignored.
        assertEquals(270f, activity.bearing, 0.01f);
    }

    // ---------------------------------------------------------------- map

    @Test
    public void compassPermissionGrantedBeforeTheMapIsReadyWaitsForTheMap() {
        // Only created, not started, so the map has not been delivered yet.
        NormalCompassActivity activity = Robolectric.buildActivity(NormalCompassActivity.class).create().get();
        assertNull(activity.googleMap);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Request code 99 with a grant result of 0, which is PERMISSION_GRANTED. The grant is kept
        // until the map arrives, and the looper then delivers the map with the location layer on.
        activity.onRequestPermissionsResult(99, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        ShadowLooper.idleMainLooper();
        assertTrue(activity.googleMap.myLocationEnabled);
    }

    @Test
    public void compassMapShowsTheFix() {
        // Permission is granted before the screen opens, so the map turns on the location layer as
        // soon as it is ready.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NormalCompassActivity activity = open(NormalCompassActivity.class);
        assertTrue(activity.googleMap.circleClickListener instanceof mapsupport.MapListener);
        assertTrue(activity.googleMap.myLocationEnabled);

        // One GPS fix adds a single marker, moves the camera to the fix and shows a toast.
        locate(51.5, -0.12);

        assertEquals(1, activity.googleMap.markers.size());
        assertEquals("You are Here!", activity.googleMap.markers.get(0).title);
        assertEquals(51.5, activity.googleMap.cameraTarget.latitude, 1e-9);
        assertEquals("Your Current Location", ShadowToast.getTextOfLatestToast());

        SatelliteCompassActivity satellite = open(SatelliteCompassActivity.class);
        // Map type 2 is GoogleMap.MAP_TYPE_SATELLITE.
        assertEquals(2, satellite.googleMap.mapType);
        assertTrue(satellite.googleMap.myLocationEnabled);
    }

    // ---------------------------------------------------------------- back gate

    @Test
    public void backBelowBothThresholdsClosesAtOnce() {
        backAds(2, 5);
        NormalCompassActivity activity = open(NormalCompassActivity.class);
        // backCount goes from 0 to 1, below 2, and clickCount 0 is below 5. So no dialog shows,
        // the screen closes at once and backCount stays at 1.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, AdCounter.backCount);
    }

    @Test
    public void backOnTheBackCountShowsAnAdThenCloses() {
        backAds(2, 5);
        // One press raises the count to 2 and reaches Ads_AllClick.
        AdCounter.backCount = 1;
        NormalCompassActivity activity = open(NormalCompassActivity.class);
        activity.onBackPressed();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        // While the ad loads behind the dialog, the screen stays open.
        assertFalse(activity.isFinishing());

        ShadowLooper.idleMainLooper();

        assertFalse(waiting.isShowing());
        assertTrue(activity.isFinishing());
        // A shown ad resets backCount and clears the ready flag.
        assertEquals(0, AdCounter.backCount);
        assertFalse(AdCounter.adReady);
    }

    @Test
    public void backOnTheClickCountShowsAnAdAndTheToolbarUpDoesTheSame() {
        // A clickCount of 3 reaches SecondAdColor 3, while backCount only rises to 1, below 10.
        backAds(10, 3);
        AdCounter.clickCount = 3;
        NormalCompassActivity activity = open(NormalCompassActivity.class);
        // The toolbar's home item goes through the same gate as back and reports the item as
        // handled.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(0, AdCounter.clickCount);
    }

    @Test
    public void backAdThatFailsToLoadStillCloses() {
        // Both thresholds are 1, so the first press reaches the gate. The load fails, yet the
        // dialog closes and the screen finishes with no ad kept.
        backAds(1, 1);
        MobileAds.failLoads = true;
        NormalCompassActivity activity = open(NormalCompassActivity.class);
        activity.onBackPressed();
        Dialog waiting = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(waiting.isShowing());
        assertTrue(activity.isFinishing());
        assertNull(activity.interstitialAd);

        // The standard compass also finishes after a failed load.
        StandardCompassActivity standard = open(StandardCompassActivity.class);
        standard.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(standard.isFinishing());
    }

    @Test
    public void standardAndSatelliteBackShowTheAdThenClose() {
        // backCount goes from 0 to 1 and reaches 1, so the back view on the standard compass waits
        // for the ad.
        backAds(1, 10);
        StandardCompassActivity standard = open(StandardCompassActivity.class);
        standard.findViewById(R.id.back).performClick();
        assertFalse(standard.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(standard.isFinishing());
        assertEquals(0, AdCounter.backCount);

        SatelliteCompassActivity satellite = open(SatelliteCompassActivity.class);
        // The satellite screen's back press takes the same path and leaves adReady false.
        satellite.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(satellite.isFinishing());
        assertFalse(AdCounter.adReady);
    }
}
