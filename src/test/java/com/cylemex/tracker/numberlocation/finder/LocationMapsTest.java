/*
 * Robolectric tests for the location information screen, the SearchNumberActivity map and its twin
 * SearchNumberLocation. setUp keeps the ShadowLocationManager so that tests can enable providers,
 * count registered listeners and read location requests. grantFine grants fine location before a
 * screen opens, and AppScreens.locate supplies a fix that the open screens receive. Map tests read
 * the GoogleMap object each activity holds (circles, markers, camera target, myLocationEnabled)
 * and its API client, to check the drawing, the following of the first fix, and the release on
 * destroy.
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.cfg;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.locate;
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
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import com.cylemex.tracker.numberlocation.finder.LocationInfo.LocationInfoActivity;
import com.cylemex.tracker.numberlocation.finder.SearchNumber.SearchNumberActivity;
import com.cylemex.tracker.numberlocation.finder.SearchNumber.SearchNumberLocation;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CircleOptions;
import callbacks.EmptyListener;
import callbacks.EmptyCircleClickListener;
import com.google.android.gms.common.api.GoogleApiClient;

/** Location information, the search-number map and its twin. */
@RunWith(RobolectricTestRunner.class)
public class LocationMapsTest {
    private Application app;
    /**
     * Shadow of the system LocationManager the screens register with; it is used to count
     * listeners and read requests.
     */
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        AppScreens.reset();
    }

    private void grantFine() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static String text(Activity activity, int id) {
        // Reads a TextView's text as a String for comparison.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    // ---------------------------------------------------------------- Q. location information

    @Test
    public void locationInfoWaitsForAFixOnBothProviders() {
        grantFine();
        // The network provider is enabled too, so the screen registers a listener on both
        // providers.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        LocationInfoActivity activity = open(LocationInfoActivity.class);

        // The screen asks for permission under code 1 even though fine location is already held.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A non-cancelable progress dialog waits for the first fix.
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
        // Already held: the prompt's answer asks for nothing more.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        // The count stays at 1, so the granted answer does not register a second GPS listener.
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        android.location.LocationRequest request = locations.getLocationRequests(LocationManager.GPS_PROVIDER).get(0);
        // The GPS request asks for updates every 1000 ms and at least 10 m apart.
        assertEquals(1000, request.getIntervalMillis());
        assertEquals(10f, request.getMinUpdateDistanceMeters(), 0f);
    }

    @Test
    public void aFixFillsTheFieldsAndClosesTheDialog() {
        grantFine();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The network country and both carrier names are set so the screen's fields can be checked
        // against them.
        shadowOf(phone).setNetworkCountryIso("de");
        shadowOf(phone).setNetworkOperatorName("Net Carrier");
        shadowOf(phone).setSimOperatorName("Sim Carrier");
        LocationInfoActivity activity = open(LocationInfoActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();

        locate(52.52, 13.405);

        // No geocoder backend here: the network country and the coordinates stand in.
        assertEquals("DE", text(activity, R.id.countryname));
        // Coordinates are shown with five decimals: 52.52 becomes "52.52000".
        assertEquals("52.52000, 13.40500", text(activity, R.id.city));
        assertEquals(TimeZone.getDefault().getID(), text(activity, R.id.timezone));
        assertEquals("Net Carrier", text(activity, R.id.carriername));
        // carriersub2 shows the SIM operator name, while carriername shows the network operator
        // name.
        assertEquals("Sim Carrier", text(activity, R.id.carriersub2));
        assertEquals("52.52000, 13.40500", text(activity, R.id.number));
        assertEquals(13.405, activity.longitude, 1e-9);
        // The first fix closes the waiting dialog.
        assertFalse(dialog.isShowing());
        // Ads are off: the ad area collapses.
        assertEquals(View.GONE, activity.findViewById(R.id.nativeAdFrame).getVisibility());
    }

    @Test
    public void locationInfoAnswersThePromptAndStopsItsPulseWhenClosed() {
        LocationInfoActivity denied = open(LocationInfoActivity.class);
        Dialog waiting = ShadowDialog.getLatestDialog();
        // A denied answer (-1) closes the waiting dialog.
        denied.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});
        assertFalse(waiting.isShowing());

        ActivityController<LocationInfoActivity> c = Robolectric.buildActivity(LocationInfoActivity.class).create();
        LocationInfoActivity activity = c.get();
        // With no permission yet, no GPS listener is registered on create.
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        grantFine();
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        // A granted answer registers one GPS listener and starts the pulse animator; destroying
        // the screen stops the animator.
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertTrue(activity.valueAnimator.isStarted());
        c.destroy();
        assertFalse(activity.valueAnimator.isStarted());
    }

    @Test
    public void tappingTheCardTurnsItWhite() {
        LocationInfoActivity activity = open(LocationInfoActivity.class);
        View card = activity.findViewById(R.id.root_layout);
        card.performClick();
        // A tap sets a plain white ColorDrawable as the card background.
        assertEquals(Color.WHITE, ((ColorDrawable) card.getBackground()).getColor());
    }

    @Test
    public void locationInfoBackAndBackButtonClose() {
        LocationInfoActivity activity = open(LocationInfoActivity.class);
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());

        LocationInfoActivity other = open(LocationInfoActivity.class);
        other.onBackPressed();
        // The system back press closes the screen as the back view does.
        assertTrue(other.isFinishing());
    }

    // ---------------------------------------------------------------- R. search-number map

    @Test
    public void mapWithoutFineLocationAsksWithCode99AndDrawsTheCircle() {
        SearchNumberActivity activity = open(SearchNumberActivity.class);

        // Without fine location the map asks under code 99, but still draws its circle.
        assertEquals(99, shadowOf(activity).getLastRequestedPermission().requestCode);
        GoogleMap map = activity.googleMap;
        assertNotNull(map);
        assertEquals(1, map.circles.size());
        CircleOptions circle = map.circles.get(0);
        // The circle's fields are compared with the fixed values 37.4, -122.1, 1000.0, green, red
        // at alpha 128, and a true flag.
        assertEquals(37.4, circle.a.latitude, 0);
        assertEquals(-122.1, circle.a.longitude, 0);
        assertEquals(1000.0, circle.b, 0);
        assertEquals(Color.GREEN, circle.d);
        assertEquals(Color.argb(128, 255, 0, 0), circle.e);
        assertTrue(circle.h);
        assertTrue(map.circleClickListener instanceof EmptyListener);
        assertEquals(1, map.mapType);
        // Without the permission, my-location stays off and no API client is built.
        assertFalse(map.myLocationEnabled);
        assertNull(activity.googleApiClient);
    }

    @Test
    public void mapFollowsTheFirstFixWithAMarkerAndTheCamera() {
        grantFine();
        SearchNumberActivity activity = open(SearchNumberActivity.class);
        GoogleMap map = activity.googleMap;
        // With fine location held, my-location is on and the location request carries 102 and
        // 1000L.
        assertTrue(map.myLocationEnabled);
        assertEquals(102, activity.locationRequest.a);
        assertEquals(1000L, activity.locationRequest.b);

        locate(28.6139, 77.209);

        // The first fix adds one marker with an icon at that position and moves the camera there
        // with a positive zoom.
        assertEquals(1, map.markers.size());
        assertEquals(28.6139, map.markers.get(0).position.latitude, 1e-9);
        assertNotNull(map.markers.get(0).icon);
        assertEquals(28.6139, map.cameraTarget.latitude, 1e-9);
        assertEquals(77.209, map.cameraTarget.longitude, 1e-9);
        assertTrue(map.zoom > 0);
        // One fix only: the updates were removed.
        locate(1, 1);
        // The second fix at (1, 1) leaves the marker where the first fix put it.
        assertEquals(28.6139, map.markers.get(0).position.latitude, 1e-9);
    }

    @Test
    public void mapPermissionResultTurnsOnMyLocationOrSaysDenied() {
        SearchNumberActivity activity = open(SearchNumberActivity.class);
        // A denied answer shows the "permission denied" toast.
        activity.onRequestPermissionsResult(99, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});
        assertEquals("permission denied", ShadowToast.getTextOfLatestToast());

        grantFine();
        // A granted answer turns on my-location, and after the looper runs the client is
        // connected.
        activity.onRequestPermissionsResult(99, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        ShadowLooper.idleMainLooper();
        assertTrue(activity.googleMap.myLocationEnabled);
        assertTrue(activity.googleApiClient.connected);
    }

    @Test
    public void mapScreensLeftBeforeAFixLetGoOfTheClientAndTheUpdates() {
        grantFine();
        // setup() takes the screen to resumed, and running the looper lets the client connect and
        // the updates register.
        ActivityController<SearchNumberActivity> search = Robolectric.buildActivity(SearchNumberActivity.class).setup();
        ShadowLooper.idleMainLooper();
        GoogleApiClient client = search.get().googleApiClient;
        assertTrue(client.connected);
        assertFalse(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        // Leaving before any fix disconnects the client and removes the GPS listener.
        search.pause().stop().destroy();
        assertFalse(client.connected);
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        ActivityController<SearchNumberLocation> twin = Robolectric.buildActivity(SearchNumberLocation.class).setup();
        ShadowLooper.idleMainLooper();
        // The twin keeps its client in apiClient and releases it and its updates the same way.
        client = twin.get().apiClient;
        assertFalse(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        twin.pause().stop().destroy();
        assertFalse(client.connected);
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void mapButtonsBackClosesGpsDoesNothing() {
        SearchNumberActivity activity = open(SearchNumberActivity.class);
        activity.findViewById(R.id.gps).performClick();
        // The gps button leaves the screen open.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mapAdSlotShowsTheNativeAdOrTheBanner() {
        cfg("Ads_Status=on", "NativeStatus=true", "NativeAdUnitId=native-unit");
        SearchNumberActivity nativeScreen = open(SearchNumberActivity.class);
        // With NativeStatus=true the native ad view fills searchAdFrame.
        assertEquals(1, ((FrameLayout) nativeScreen.findViewById(R.id.searchAdFrame)).getChildCount());

        // With NativeStatus=false and a banner unit, the banner goes into searchBannerLayout
        // instead.
        cfg("NativeStatus=false", "BannerAdUnitId=banner-unit");
        SearchNumberActivity bannerScreen = open(SearchNumberActivity.class);
        assertEquals(1, ((android.view.ViewGroup) bannerScreen.findViewById(R.id.searchBannerLayout)).getChildCount());
    }

    @Test
    public void twinMapDrawsFollowsAndGoesBackFromTheToolbar() {
        grantFine();
        SearchNumberLocation activity = open(SearchNumberLocation.class);
        // The twin uses an EmptyCircleClickListener and turns my-location on when fine location is
        // held.
        assertTrue(activity.map.circleClickListener instanceof EmptyCircleClickListener);
        assertTrue(activity.map.myLocationEnabled);

        locate(-33.87, 151.21);
        // A fix moves the twin's camera there and adds one marker.
        assertEquals(-33.87, activity.map.cameraTarget.latitude, 1e-9);
        assertEquals(1, activity.map.markers.size());

        // The toolbar's home item is handled (returns true) and finishes the screen.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
