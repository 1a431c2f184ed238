package com.cylemex.tracker.numberlocation.finder.SearchNumber;

import A1.d_2;

import A2.f_2;

import B2.j_2;
import B2.k_2;
import B2.l_2;

import C2.A_2;

import androidx.core.content.ContextCompat;

import X2.b_2;

import Y2.c_2;

import a3.e_2;

import ads.helper.AdHelper;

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

import d3.B_2;

import app.camera.CameraUpdates;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class SearchNumberLocation extends AppCompatActivity implements c_2, k_2, l_2, b_2 {
    public a3.d_2 marker;
    public d_2 map;
    public A_2 apiClient;
    public LocationRequest locationRequest;

    @Override
    public final void O(int cause) {
    }

    @Override
    public final void T(A2.b_2 connectionResult) {
    }

    @Override
    public final void d(d_2 googleMap) {
        // The map is stored before anything else because onLocationChanged and
        // onRequestPermissionsResult both draw on this.map.
        this.map = googleMap;
        a3.c_2 circleOptions = new a3.c_2();
        // This circle uses fixed coordinates and is drawn on every map load; it never moves with
        // the device.
        circleOptions.a = new LatLng(37.4d, -122.1d);
        circleOptions.b = 1000.0d;
        circleOptions.c = 10.0f;
        circleOptions.d = -16711936;
        circleOptions.e = Color.argb(128, 255, 0, 0);
        circleOptions.h = true;
        googleMap.B(circleOptions);
        googleMap.R(new B_2(28));
        this.map.P(1);
        // Below API 23, location permission is granted at install, so the client is built with no
        // runtime check. From 23 on, it is built here only if permission is already held;
        // otherwise onRequestPermissionsResult builds it once the user grants it.
        if (Build.VERSION.SDK_INT < 23) {
            buildApiClient();
            this.map.Q();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            buildApiClient();
            this.map.Q();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_map);

        try {
            // Request code 99 must match the value checked in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                if (ActivityCompat.shouldShowLocationPermissionRationale(this)) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
                }
            }
            f_2 googleApiAvailability = f_2.d;
            int resultCode = googleApiAvailability.c(this, A2.g_2.a);
            // A nonzero result means Play services can't be used. A resolvable error shows a
            // dialog first, and the activity finishes in either case.
            if (resultCode != 0) {
                if (googleApiAvailability.e(resultCode)) {
                    googleApiAvailability.d(this, resultCode, 0, null).show();
                }
                finish();
            }
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers this activity on both listener lists before b() builds the client, then connects
     * it.
     */
    public final synchronized void buildApiClient() {
        j_2 apiClientBuilder = new j_2(this);
        apiClientBuilder.l.add(this);
        apiClientBuilder.m.add(this);
        apiClientBuilder.a(X2.c_2.a);
        this.apiClient = apiClientBuilder.b();
        this.apiClient.a();
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Whatever marker the previous fix left is handled before a new one is placed, so
        // this.marker always refers to the newest fix.
        a3.d_2 marker = this.marker;
        if (marker != null) {
            marker.a();
        }
        location.getLatitude();
        location.getLongitude();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        e_2 markerOptions = new e_2();
        markerOptions.a = latLng;
        markerOptions.d = AdHelper.createBitmapDescriptor();
        this.marker = this.map.C(markerOptions);
        this.map.J(CameraUpdates.newLatLng(latLng));
        this.map.D(CameraUpdates.zoomUpdate());
        A_2 apiClient = this.apiClient;
        // apiClient is set only by buildApiClient, so it is checked for null before use.
        if (apiClient != null) {
            X2.c_2.b.getClass();
            apiClient.b(new S2.b_2(apiClient, this));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as from a cancelled request, counts as denied and shows the
        // toast.
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // Skips building when d has already created a client, so at most one client
                    // exists per activity.
                    if (this.apiClient == null) {
                        buildApiClient();
                    }
                    // Before the map is ready there is nothing to turn on; d does it then.
                    if (this.map != null) {
                        this.map.Q();
                    }
                    return;
                }
                return;
            }
            Toast.makeText(this, "permission denied", 1).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
                getWindow().getDecorView().setSystemUiVisibility(4098);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void t1(Bundle bundle) {
        this.locationRequest = new LocationRequest();
        this.locationRequest.d(1000L);
        LocationRequest request = this.locationRequest;
        request.c = 1000L;
        request.getClass();
        X2.g_2.a(102);
        request.a = 102;
        // Updates are requested only when fine location is granted; without it no fix ever arrives
        // and no marker is drawn. Both timing values set above are 1000 ms.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            Z3.b_2 fusedLocationApi = X2.c_2.b;
            A_2 apiClient = this.apiClient;
            LocationRequest currentRequest = this.locationRequest;
            fusedLocationApi.getClass();
            Z3.b_2.c(apiClient, currentRequest, this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The location updates and the client end with the screen.
        A_2 client = this.apiClient;
        if (client != null) {
            client.b(new S2.b_2(client, this));
            client.disconnect();
        }
    }
}
