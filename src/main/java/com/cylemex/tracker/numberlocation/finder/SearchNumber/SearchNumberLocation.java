/*
 * Shows the device's current position on a map. onCreate asks for fine location permission on API
 * 23 and up, checks that Google Play services is available, and then asks the map fragment for the
 * map, which arrives later in onMapReady. onMapReady draws a fixed circle and, if the permission
 * is held, builds and connects the location client. Once connected, onConnected requests updates,
 * and each fix reaches onLocationChanged, which swaps the single marker, moves the camera and
 * executes a RemoveUpdatesCall. The map and apiClient fields are shared by these callbacks; map
 * stays null until onMapReady, and apiClient stays null until buildApiClient runs.
 */
package com.cylemex.tracker.numberlocation.finder.SearchNumber;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.common.api.GoogleApiClient;


import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationListener;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.MarkerOptions;

import ads.helper.AdHelper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.cylemex.tracker.numberlocation.finder.R;

import callbacks.EmptyCircleClickListener;

import app.camera.CameraUpdates;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.location.LocationServices;
import locationapi.PriorityCheck;
import com.google.android.gms.location.FusedLocationProviderApi;
import locationapi.RemoveUpdatesCall;

public class SearchNumberLocation extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * The one marker on the map: null before the first fix, and removed and replaced on each later
     * fix.
     */
    public Marker marker;
    public GoogleMap map;
    /**
     * Built either from onMapReady or from onRequestPermissionsResult, whichever finds the
     * permission granted first; the null checks elsewhere keep a second client from being built.
     */
    public GoogleApiClient apiClient;
    /**
     * Replaced by a new request each time onConnected runs.
     */
    public LocationRequest locationRequest;

    /**
     * Suspension and failure are ignored here: there is no retry and no message, so no fixes
     * arrive on those paths.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored first so that onLocationChanged and onRequestPermissionsResult can use the map
        // once it exists.
        this.map = googleMap;
        CircleOptions circleOptions = new CircleOptions();
        // The circle is drawn at the fixed coordinates 37.4, -122.1, whatever the device's own
        // position is.
        circleOptions.a = new LatLng(37.4d, -122.1d);
        circleOptions.b = 1000.0d;
        circleOptions.c = 10.0f;
        circleOptions.d = -16711936;
        circleOptions.e = Color.argb(128, 255, 0, 0);
        circleOptions.h = true;
        googleMap.addCircle(circleOptions);
        googleMap.setOnCircleClickListener(new EmptyCircleClickListener(28));
        this.map.setMapType(1);
        // Below API 23 there is no runtime check. From 23 up, the client is built here only if
        // permission is already granted; otherwise onRequestPermissionsResult builds it after the
        // user answers.
        if (Build.VERSION.SDK_INT < 23) {
            buildApiClient();
            this.map.enableMyLocation();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            buildApiClient();
            this.map.enableMyLocation();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Called before setContentView, so any locale change is in place before the layout is
        // inflated.
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_map);

        // Any exception during setup is swallowed; if it happens before getMapAsync, the map is
        // never requested and onMapReady never runs.
        try {
            // Both branches send the same request with code 99, which is the code
            // onRequestPermissionsResult checks for.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowLocationPermissionRationale(this)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                }
            }
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // 0 means available. Any other result finishes the activity, and an error dialog is
            // shown first only when the user can resolve the problem.
            if (resultCode != 0) {
                if (googleApiAvailability.isUserResolvableError(resultCode)) {
                    googleApiAvailability.getErrorDialog(this, resultCode, 0, null).show();
                }
                finish();
            }
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers this activity on both listener lists before build() builds the client, then connects
     * it.
     */
    public final synchronized void buildApiClient() {
        GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(this);
        apiClientBuilder.connectionCallbacks.add(this);
        apiClientBuilder.failedListeners.add(this);
        apiClientBuilder.addApi(LocationServices.API);
        this.apiClient = apiClientBuilder.build();
        // connect() returns before the connection is made; onConnected or onConnectionFailed is
        // called later.
        this.apiClient.connect();
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Removing the previous marker keeps at most one marker on the map; on the first fix there
        // is nothing to remove.
        Marker marker = this.marker;
        if (marker != null) {
            marker.remove();
        }
        location.getLatitude();
        location.getLongitude();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.a = latLng;
        markerOptions.d = AdHelper.createBitmapDescriptor();
        this.marker = this.map.addMarker(markerOptions);
        // The camera is first centred on the fix at once, and then the zoom from
        // CameraUpdates.zoomUpdate is animated from that point.
        this.map.moveCamera(CameraUpdates.newLatLng(latLng));
        this.map.animateCamera(CameraUpdates.zoomUpdate());
        // After each fix is drawn, a RemoveUpdatesCall is executed against the client, with this
        // activity as the listener.
        GoogleApiClient apiClient = this.apiClient;
        if (apiClient != null) {
            LocationServices.FusedLocationApi.getClass();
            apiClient.execute(new RemoveUpdatesCall(apiClient, this));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Item id 16908332 goes back and consumes the event; every other id falls through to the
        // default handling.
        if (menuItem.getItemId() == 16908332) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 99 matches the request made in onCreate. grantResults can be empty when the request is
        // interrupted, and that case is treated as a denial.
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // onMapReady may already have built the client if the permission was granted
                    // earlier, so a second client is not built.
                    if (this.apiClient == null) {
                        buildApiClient();
                    }
                    // Before the map is ready there is nothing to turn on; d does it then.
                    if (this.map != null) {
                        this.map.enableMyLocation();
                    }
                    return;
                }
                return;
            }
            // Shown when the grant array is empty or the first result is not granted.
            Toast.makeText(this, "permission denied", 1).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // When the stored guide value is "false", the decor view gets the flags 4098; any
            // exception, such as a null value, is caught and ignored.
            if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
                getWindow().getDecorView().setSystemUiVisibility(4098);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // A fresh request is built on every connection before it is passed to the fused location
        // API.
        this.locationRequest = new LocationRequest();
        this.locationRequest.d(1000L);
        LocationRequest request = this.locationRequest;
        request.c = 1000L;
        request.getClass();
        // The priority value 102 passes through PriorityCheck.checkPriority before it is stored in
        // the request.
        PriorityCheck.checkPriority(102);
        request.a = 102;
        // Updates are requested only while fine location is granted; without it, no fix arrives
        // and no marker appears.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderApi fusedLocationApi = LocationServices.FusedLocationApi;
            GoogleApiClient apiClient = this.apiClient;
            LocationRequest currentRequest = this.locationRequest;
            fusedLocationApi.getClass();
            // This activity is passed as the LocationListener, so fixes arrive in
            // onLocationChanged.
            FusedLocationProviderApi.requestLocationUpdates(apiClient, currentRequest, this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The location updates and the client end with the screen.
        GoogleApiClient client = this.apiClient;
        // apiClient is null when the permission was never granted, because no client was built in
        // that case.
        if (client != null) {
            client.execute(new RemoveUpdatesCall(client, this));
            client.disconnect();
        }
    }
}
