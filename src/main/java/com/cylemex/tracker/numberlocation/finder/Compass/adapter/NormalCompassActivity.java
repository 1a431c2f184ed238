/*
 * Shows a compass image driven by a CompassSensor next to a Google map that marks the device
 * position, with ads framed around it. onCreate inflates the layout, asks for fine location
 * permission with request code 99, checks Play services, requests the map and picks either a
 * native ad, a small banner or a collapsed ad area. The location path runs onMapReady (or a
 * granted permission result), then buildApiClient, then onConnected and onLocationChanged, all
 * sharing the googleMap, apiClient and marker fields. onStart and onResume start the sensor, and
 * onPause and onStop stop it. Back and home navigation go through onBackPressed, which weighs
 * AdCounter counts against AdHelper settings to either show an interstitial via showAdThenFinish
 * or finish at once.
 */
package com.cylemex.tracker.numberlocation.finder.Compass.adapter;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;




import androidx.core.content.ContextCompat;


import counter.AdCounter;



import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.maps.model.Marker;

import ads.helper.AdHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.DialogAdLoadCallback;

import com.google.android.gms.common.ConnectionResult;




import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.cylemex.tracker.numberlocation.finder.R;

import mapsupport.ActivityHelper;
import mapsupport.MapListener;

import app.camera.CameraUpdates;

import androidx.appcompat.app.AppCompatActivity;


import listeners.ClickListener;

import compass.CompassSensor;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import locationapi.PriorityCheck;
import com.google.android.gms.location.FusedLocationProviderApi;
import locationapi.RemoveUpdatesCall;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@SuppressLint("WrongConstant")
public class NormalCompassActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    public ImageView compassView;
    public float bearing;
    public GoogleMap googleMap;
    /**
     * Holds the last position marker so onLocationChanged can remove it before adding the next,
     * keeping at most one on the map.
     */
    public Marker marker;
    /**
     * Null until buildApiClient runs; onLocationChanged and onDestroy check it for null, and
     * onRequestPermissionsResult builds one only while it is still null.
     */
    public GoogleApiClient apiClient;

    /**
     * Replaced with a new request each time onConnected runs.
     */
    public LocationRequest locationRequest;
    public CompassSensor compassSensor;

    public RelativeLayout adLayout;
    public LinearLayout bannerLayout;
    public FrameLayout bannerFrame;
    public FrameLayout nativeAdFrame;
    public InterstitialAd interstitialAd;
    /**
     * Finishes at once unless there is a network, the ads status is "on" (case-insensitive) and
     * the interstitial unit id is non-empty. On that one path it shows a blocking dialog and
     * passes it to DialogAdLoadCallback, and this method does not itself call finish().
     */
    public final void showAdThenFinish() {
        if (AdHelper.isNetworkConnected(this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (!AdHelper.getInterOtherAdUnitId(this).equals("")) {
                    Dialog dialog = new Dialog(this);
                    @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this)
                            .inflate(R.layout.dialog_ad, null);
                    dialog.setContentView(dialogView);
                    // Not cancelable, so the back key cannot dismiss the dialog while the ad
                    // loads.
                    dialog.setCancelable(false);
                    dialog.show();
                    // The transparent background and wrap-content size leave only the inflated
                    // dialog_ad content visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    AdRequest.Builder requestBuilder = new AdRequest.Builder(2);
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    InterstitialAd.load(
                            this,
                            AdHelper.getInterOtherAdUnitId(this),
                            adRequest,
                            new DialogAdLoadCallback(this, dialog, 6)
                    );

                } else finish();
            } else finish();
        } else finish();
    }
    // Called once the API client is connected: request location updates every second.
    @Override
    public final void onConnected(Bundle bundle) {

        this.locationRequest = new LocationRequest();

        locationRequest.d(1000L);
        LocationRequest request = locationRequest;
        request.c = 1000L;
        PriorityCheck.checkPriority(102);
        request.a = 102;
        // Permission is checked again here; without fine permission this connection requests no
        // updates, so onLocationChanged gets nothing from it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderApi.requestLocationUpdates(this.apiClient, this.locationRequest, this);
        }
    }

    /**
     * Failures are ignored: no retry is made, and the map shows no marker.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    // Connection suspended: nothing to do.
    @Override
    public final void onConnectionSuspended(int i) {
    }
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored so onRequestPermissionsResult can enable the location layer and onLocationChanged
        // can add markers.
        this.googleMap = googleMap;
        // Draws a circle at a hard-coded coordinate, independent of the device position; its
        // settings are assigned straight to the options' fields.
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.a = new LatLng(37.4, -122.1);
        circleOptions.b = 1000.0;
        circleOptions.c = 10.0F;
        circleOptions.d = Color.GREEN;
        circleOptions.e = Color.argb(128, 255, 0, 0);
        circleOptions.h = true;
        googleMap.addCircle(circleOptions);
        googleMap.setOnCircleClickListener(new MapListener(25));
        this.googleMap.setMapType(1);
        // Below API 23 permissions are granted at install, so the client is built unconditionally.
        // Either fine or coarse permission then enables enableMyLocation(); from API 23 on, only fine permission
        // counts.
        if (Build.VERSION.SDK_INT < 23) {
            buildApiClient();
            // With neither permission, it returns before enableMyLocation, but the client built
            // just above is still connecting.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            this.googleMap.enableMyLocation();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            buildApiClient();
            this.googleMap.enableMyLocation();
        }
    }
    @Override
    public final void onBackPressed() {
        // The counter is reached through the class, so it keeps counting across screens. For
        // example, if getAdsClickNo returns 3 and clickCount stays below its threshold, the
        // presses that bring backCount to 1 and 2 finish at once, and the one that brings it to 3
        // shows the ad.
        AdCounter.backCount++;
        if (AdHelper.isNetworkConnected(this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (AdHelper.getBackAdsStatus(this).equalsIgnoreCase("true")) {
                    // The click threshold is tested before the back threshold, and either one
                    // leads to showAdThenFinish. That method checks the network and ads status
                    // again and still finishes if no unit id is set.
                    if(AdCounter.clickCount>=AdHelper.getBackAdClickNo(this)){
                        showAdThenFinish();
                    }else if (AdCounter.backCount >= AdHelper.getAdsClickNo(this)) {
                        showAdThenFinish();
                    } else finish();
                } else finish();
            } else finish();
        } else finish();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_compass_normal);
        new ActivityHelper(this);
        this.compassSensor = new CompassSensor(this);
        compassSensor.listener = new ClickListener(this,2);
        this.compassView = findViewById(R.id.anim_image);
        // The request only happens from API 23 on when fine permission is missing. Both branches
        // send the same request, and its code 99 is what onRequestPermissionsResult filters on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowLocationPermissionRationale(this)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int status = instance.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // A nonzero result means Play services is not usable. The dialog is shown only for codes
        // that isUserResolvableError() accepts. finish() does not return, so the rest of onCreate still runs.
        if (status != 0) {
            if (instance.isUserResolvableError(status)) {
                instance.getErrorDialog(this, status, 0, null).show();
            }
            finish();
        }

        // getMapAsync leads to onMapReady later, which is where the location chain starts.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);
        bannerFrame = findViewById(R.id.bannerFrame);
        adLayout = findViewById(R.id.adLayout);
        nativeAdFrame = findViewById(R.id.nativeAdFrame);
        bannerLayout = findViewById(R.id.bannerLayout);
        // When native ads are enabled it tries a native ad, otherwise a small banner. Whenever the
        // chosen ad cannot run (no network, ads not "on", or an empty unit id), adLayout gets
        // fresh RelativeLayout params, dropping the rules set in the layout file, and bannerFrame
        // is hidden.
        if (AdHelper.getNativeStatus(this).equalsIgnoreCase("true")) {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getNativeAdUnitId(this).equalsIgnoreCase("")) {
                        AdHelper.loadNativeAdView(this,nativeAdFrame, bannerLayout, bannerFrame);
                        AdHelper.nativeAdHome = null;
                        AdHelper.loadSmallNativeAd(this);
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                        adLayout.setLayoutParams(params);
                        bannerFrame.setVisibility(8);
                    }
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                    adLayout.setLayoutParams(params);
                    bannerFrame.setVisibility(8);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                adLayout.setLayoutParams(params);
                bannerFrame.setVisibility(8);
            }
        } else {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {

                    if (!AdHelper.getSmallBannerAdUnitId(this).equalsIgnoreCase("")) {
                        AdHelper.showSmallBanner(this, bannerLayout, bannerFrame);
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                        adLayout.setLayoutParams(params);
                        bannerFrame.setVisibility(8);
                    }
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                    adLayout.setLayoutParams(params);
                    bannerFrame.setVisibility(8);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                adLayout.setLayoutParams(params);
                bannerFrame.setVisibility(8);
            }
        }
    }
    @Override
    public final void onLocationChanged(Location location) {
        // Removing the old marker first keeps repeated fixes from stacking markers.
        if (this.marker != null) {
            this.marker.remove();
        }
        double latitude = location.getLatitude();
        location.getLongitude();
        location.getLatitude();
        LatLng latLng = new LatLng(latitude, location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.a = latLng;
        markerOptions.b = "You are Here!";
        markerOptions.d = AdHelper.createBitmapDescriptor();
        this.marker = this.googleMap.addMarker(markerOptions);
        // The camera jumps to the fix first, then animates the zoom around it.
        googleMap.moveCamera(CameraUpdates.newLatLng(latLng));
        googleMap.animateCamera(CameraUpdates.zoomUpdate());
        Toast.makeText(this, "Your Current Location", 1).show();
        // Each fix ends by executing a RemoveUpdatesCall for this listener on the client, the same
        // call onDestroy makes.
        GoogleApiClient client = this.apiClient;
        if (client != null) {
            client.execute(new RemoveUpdatesCall(client, this));
        }
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item goes to the superclass; this id is routed through onBackPressed, so it
        // counts toward the back-ad logic like the back key does.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Paired with start() in onResume; the sensor is also stopped in onStop and started in
        // onStart.
        this.compassSensor.stop();
    }
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Results for other request codes are left to the superclass call above.
        if (i != 99) {
            return;
        }
        // An empty result array, as when the request is interrupted, is treated the same as a
        // denial.
        if (iArr.length <= 0 || iArr[0] != 0) {
            Toast.makeText(this, "permission denied", 1).show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Building only while apiClient is null avoids a second client if onMapReady already
            // made one.
            if (this.apiClient == null) {
                buildApiClient();
            }
            // Before the map is ready there is nothing to turn on; onMapReady does it then.
            if (this.googleMap != null) {
                this.googleMap.enableMyLocation();
            }
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        this.compassSensor.start();
        // The decor view flags change only when getControlPanelGuide returns "false"
        // (case-insensitive), and they are applied again on every resume.
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }
    @Override
    public final void onStart() {
        super.onStart();
        Log.d("CompassActivity", "start compass");
        this.compassSensor.start();
    }
    @Override
    public final void onStop() {
        super.onStop();
        Log.d("CompassActivity", "stop compass");
        this.compassSensor.stop();
    }
    /**
     * Registers this activity for both the connected and the failed callbacks, so a connection
     * leads to onConnected. Every call replaces apiClient with a new, connecting client.
     */
    public final synchronized void buildApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.connectionCallbacks.add(this);
        builder.failedListeners.add(this);
        builder.addApi(LocationServices.API);
        this.apiClient = builder.build();
        // connect() is asynchronous; onConnected or onConnectionFailed is called later through the
        // listeners added above.
        this.apiClient.connect();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The location updates and the client end with the screen.
        GoogleApiClient client = this.apiClient;
        if (client != null) {
            // The removal goes through this client, so it is queued before disconnect() closes it.
            client.execute(new RemoveUpdatesCall(client, this));
            client.disconnect();
        }
    }
}
