/*
 * Shows a map that marks the device's position. onCreate applies the language and sets up ads and
 * the back button. checkPermissionsAndMap then asks for fine location with code 99, checks Google
 * Play services and requests the map. onMapReady draws a fixed circle and, once location
 * permission is held, calls connectGoogleApi and enables the my-location layer;
 * onRequestPermissionsResult does the same after a late grant. onConnected builds a
 * LocationRequest and registers this activity as listener. onLocationChanged swaps the marker,
 * moves the camera and passes a RemoveUpdatesCall to the client, while onDestroy passes the same
 * call and then disconnects.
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

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.cylemex.tracker.numberlocation.finder.R;

import app.camera.CameraUpdates;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import callbacks.EmptyListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.location.LocationServices;
import locationapi.PriorityCheck;
import com.google.android.gms.location.FusedLocationProviderApi;
import locationapi.RemoveUpdatesCall;

public class SearchNumberActivity extends AppCompatActivity implements  OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Replaced by each connectGoogleApi call; onLocationChanged and onDestroy skip their calls on
     * it while it is null.
     */
    public GoogleApiClient googleApiClient;
    public FrameLayout nativeAdFrame ,adFrame;
    public RelativeLayout  contentLayout;
    public LinearLayout  bannerLayout;
    /**
     * Set only in onMapReady, which runs after the asynchronous map request in
     * checkPermissionsAndMap.
     */
    public GoogleMap googleMap;
    /**
     * Rebuilt on each onConnected call.
     */
    public LocationRequest locationRequest;
    public Marker currentCircle;
    /**
     * Finishes without calling super; the try catches anything finish throws.
     */
    @Override
    public final void onBackPressed() {
        try {
            finish();
        }
        catch (Exception e){

        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_search_places);
        // All of onCreate after setContentView sits in one try with an empty catch, so a failure
        // in the ad setup or the phone service lookup skips checkPermissionsAndMap and the map
        // never loads.
        try {
            nativeAdFrame = findViewById(R.id.searchNativeAdFrame);
            contentLayout = findViewById(R.id.searchContentLayout);
            adFrame = findViewById(R.id.searchAdFrame);
            bannerLayout = findViewById(R.id.searchBannerLayout);

            // A flag equal to true in any case takes setupBannerAd, which shows a medium native
            // ad; otherwise setupAdFallback shows a large banner.
            if (AdHelper.getNativeStatus(SearchNumberActivity.this).equalsIgnoreCase("true")) {
                setupBannerAd();
            } else {
                setupAdFallback();
            }
            ImageView backButton = findViewById(R.id.back);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));

            String countryCodeValue = telephonyManager.getSimCountryIso();
            String carrierName = telephonyManager.getSimOperator();
            String carrierName1 = telephonyManager.getSimOperatorName();
            int simState = telephonyManager.getSimState();

            ImageView gps = findViewById(R.id.gps);
            gps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{

                    }
                    catch (Exception e){

                    }
                }
            });
            // Called last, so the permission prompt and the map request start only after the rest
            // of the screen is set up.
            checkPermissionsAndMap();
        } catch (Exception e) {
        }
    }

    /**
     * Requests fine location with code 99, the only code onRequestPermissionsResult handles. It
     * then checks service availability and asks for the map callback in onMapReady().
     */
    public final void checkPermissionsAndMap() {
        try {
            // Ask for the fine location permission if it is missing
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Both branches make the identical request, so the rationale result
                        // changes nothing.
                        if (ActivityCompat.shouldShowLocationPermissionRationale(this)) {
                            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                        }
                    }
                } catch (Exception e) {

                }
            }

            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            int result = googleAPI.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // Any nonzero result closes the screen, after the dialog when googleAPI.isUserResolvableError accepts the
            // code. finish() does not return, so the map lookup below still runs.
            if (result != 0) {
                if (googleAPI.isUserResolvableError(result)) {
                    googleAPI.getErrorDialog(this, result, 0, null).show();
                }
                finish();
            }
            // If no fragment with id R.id.map is found, the cast gives null and getMapAsync throws
            // into the empty catch, so onMapReady never runs.
            SupportMapFragment mapFragment = (SupportMapFragment)
                    getSupportFragmentManager().findFragmentById(R.id.map);
            // The map arrives later in onMapReady, so on this path the location client is built
            // only after the map exists.
            mapFragment.getMapAsync(this);
        } catch (Exception e) {

        }
    }

    // Builds the Google API client and connects it
    public final synchronized void connectGoogleApi() {
        try {
            GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(this);
            // The callbacks are added straight to the builder's public lists, so this activity
            // receives onConnected and onConnectionFailed.
            apiClientBuilder.connectionCallbacks.add(this);
            apiClientBuilder.failedListeners.add(this);
            apiClientBuilder.addApi(LocationServices.API);
            // Each call replaces the field with a new client, and the latest one is what
            // onLocationChanged and onDestroy use.
            googleApiClient = apiClientBuilder.build();
            // connect() returns at once; onConnected runs later, once the connection is up.
            googleApiClient.connect();
        } catch (Exception e) {

        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        try {

            // Location request with 1000 ms intervals and priority 102
            locationRequest = new LocationRequest();
            locationRequest.d(1000L);
            locationRequest.c = 1000L;
            PriorityCheck.checkPriority(102);
            locationRequest.a = 102;
            // Updates are registered only with fine location; coarse location alone, which
            // onMapReady accepts below API 23, registers nothing.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The client and request go to the static FusedLocationProviderApi helper, with
                // this activity as the listener that receives onLocationChanged.
                FusedLocationProviderApi.requestLocationUpdates(googleApiClient, locationRequest, SearchNumberActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  If google api connection suspended
    @Override
    public final void onConnectionSuspended(int i) {

    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public final void onMapReady(GoogleMap map) {
        try {
            // Stored first so the location and permission callbacks can reach the map.
            googleMap = map;
            // Fixed circle drawn once the map is ready
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.a = new LatLng(37.4d, -122.1d);
            circleOptions.b = 1000.0d;
            circleOptions.c = 10.0f;
            circleOptions.d = Color.GREEN;
            circleOptions.e = Color.argb(128, 255, 0, 0);
            circleOptions.h = true;
            // The circle uses fixed values unrelated to the device position; its click listener is
            // an EmptyListener.
            map.addCircle(circleOptions);
            map.setOnCircleClickListener(new EmptyListener(28));
            googleMap.setMapType(1);
            // Below API 23 the client connects before any permission check, and the my-location
            // layer is enabled if fine or coarse location is held. From 23 on, both wait for fine
            // location; without it nothing happens here, and onRequestPermissionsResult takes over
            // after a grant.
            if (Build.VERSION.SDK_INT < 23) {
                connectGoogleApi();
                if (ContextCompat
                        .checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.
                                checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                googleMap.enableMyLocation();
            } else {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    connectGoogleApi();
                    googleMap.enableMyLocation();

                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (AdHelper.getControlPanelGuide(SearchNumberActivity.this).equalsIgnoreCase("false")) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {

            // currentCircle holds the marker returned by addMarker, not the circle. It is removed so only
            // one marker shows at a time.
            if (currentCircle != null) {
                currentCircle.remove();
            }
            location.getLatitude();
            location.getLongitude();
            // For example, a fix at latitude 51.5 and longitude -0.12 becomes LatLng(51.5, -0.12),
            // used for both the marker and the camera.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.a = latLng;
            markerOptions.d = AdHelper.createBitmapDescriptor();
            currentCircle = googleMap.addMarker(markerOptions);
            // moveCamera jumps to the fix first, and then animateCamera applies
            // CameraUpdates.zoomUpdate() from that position.
            googleMap.moveCamera(CameraUpdates.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdates.zoomUpdate());
            // After a fix, the activity passes the client a RemoveUpdatesCall for this listener,
            // the same call onDestroy makes; the null check covers a fix arriving while no client
            // is stored.
            if (googleApiClient != null) {
                googleApiClient.execute(new RemoveUpdatesCall(googleApiClient, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 99, the one checkPermissionsAndMap uses, is handled; any other code falls
        // through the switch.
        switch (requestCode) {
            case 99: {
                try {
                    // An interrupted request gives an empty grantResults and also shows the denial
                    // toast.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Re-reads the permission state after the grant was reported, before
                        // touching the client or the map.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            try {
                                // The null check avoids building a second client when onMapReady() has
                                // already connected one. If googleMap is still null, enableMyLocation() throws
                                // and the catch prints it.
                                if (googleApiClient == null) {
                                    connectGoogleApi();
                                }
                                googleMap.enableMyLocation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }
            }
        }
    }
    /**
     * Makes the network, ads-status and banner-id checks in that order; a pass hands bannerLayout,
     * nativeAdFrame and contentLayout to showLargeBanner. Any failed check makes contentLayout
     * full width and content height, dropping its XML rules, and hides nativeAdFrame. Exceptions
     * are swallowed.
     */
    public final void setupAdFallback() {
        try {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getBannerAdUnitId(this).equalsIgnoreCase(""))
                    {
                        AdHelper.showLargeBanner(this, bannerLayout, nativeAdFrame, contentLayout);
                    }
                    else {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        contentLayout.setLayoutParams(layoutParams);
                        nativeAdFrame.setVisibility(View.GONE);
                    }
                }else{
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    contentLayout.setLayoutParams(layoutParams);
                    nativeAdFrame.setVisibility(View.GONE);
                }
            }else  {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                contentLayout.setLayoutParams(layoutParams);
                nativeAdFrame.setVisibility(View.GONE);
            }
        }
        catch (Exception e){

        }
    }
    /**
     * Same checks, but on the native id. A pass calls showMediumNativeAd with adFrame,
     * contentLayout, the native unit id read a second time and nativeAdFrame, then clears
     * nativeAdHome and calls loadSmallNativeAd.
     */
    public final void setupBannerAd() {
        try {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getNativeAdUnitId(this).equalsIgnoreCase(""))
                    {
                        AdHelper.showMediumNativeAd(SearchNumberActivity.this, adFrame,contentLayout,AdHelper.getNativeAdUnitId(this),nativeAdFrame);
                        AdHelper.nativeAdHome = null;
                        AdHelper.loadSmallNativeAd(this);
                    }
                    else {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        contentLayout.setLayoutParams(layoutParams);
                        nativeAdFrame.setVisibility(View.GONE);
                    }
                }else{
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    contentLayout.setLayoutParams(layoutParams);
                    nativeAdFrame.setVisibility(View.GONE);
                }
            }else  {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                contentLayout.setLayoutParams(layoutParams);
                nativeAdFrame.setVisibility(View.GONE);
            }
        }
        catch (Exception e){

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The location updates and the client end with the screen.
        GoogleApiClient client = this.googleApiClient;
        if (client != null) {
            // Executed before disconnect(), while the client is still the one that registered this
            // listener.
            client.execute(new RemoveUpdatesCall(client, this));
            client.disconnect();
        }
    }
}
