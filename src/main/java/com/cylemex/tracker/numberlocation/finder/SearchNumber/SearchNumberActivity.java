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

/**
 * Map screen. It asks for fine location and draws a fixed circle. Once fine location is granted,
 * it connects the API client and moves a marker and the camera on each update.
 */
public class SearchNumberActivity extends AppCompatActivity implements  c_2, k_2, l_2, b_2 {

    public A_2 googleApiClient;
    public FrameLayout nativeAdFrame ,adFrame;
    public RelativeLayout  contentLayout;
    public LinearLayout  bannerLayout;
    public d_2 googleMap;
    public LocationRequest locationRequest;
    public a3.d_2 currentCircle;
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
        try {
            nativeAdFrame = findViewById(R.id.searchNativeAdFrame);
            contentLayout = findViewById(R.id.searchContentLayout);
            adFrame = findViewById(R.id.searchAdFrame);
            bannerLayout = findViewById(R.id.searchBannerLayout);

            // A native status of "true" shows the medium native ad. Any other value shows the
            // large banner.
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
            // Runs last so the ad and button setup above is done first. Its exceptions are caught
            // inside it.
            checkPermissionsAndMap();
        } catch (Exception e) {
        }
    }

    /**
     * Requests fine location with code 99, the only code onRequestPermissionsResult handles. It
     * then checks service availability and asks for the map callback in d().
     */
    public final void checkPermissionsAndMap() {
        try {
            // Ask for the fine location permission if it is missing
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowLocationPermissionRationale(this)) {
                            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                        }
                    }
                } catch (Exception e) {

                }
            }

            f_2 googleAPI = f_2.d;
            int result = googleAPI.c(this, A2.g_2.a);
            // Any nonzero result closes the screen, after the dialog when googleAPI.e accepts the
            // code. finish() does not return, so the map lookup below still runs.
            if (result != 0) {
                if (googleAPI.e(result)) {
                    googleAPI.d(this, result, 0, null).show();
                }
                finish();
            }
            SupportMapFragment mapFragment = (SupportMapFragment)
                    getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.Q(this);
        } catch (Exception e) {

        }
    }

    // Builds the Google API client and connects it
    public final synchronized void connectGoogleApi() {
        try {
            j_2 apiClientBuilder = new j_2(this);
            apiClientBuilder.l.add(this);
            apiClientBuilder.m.add(this);
            apiClientBuilder.a(X2.c_2.a);
            googleApiClient = apiClientBuilder.b();
            googleApiClient.a();
        } catch (Exception e) {

        }
    }

    @Override
    public final void t1(Bundle bundle) {
        try {

            // Location request with 1000 ms intervals and priority 102
            locationRequest = new LocationRequest();
            locationRequest.d(1000L);
            locationRequest.c = 1000L;
            X2.g_2.a(102);
            locationRequest.a = 102;
            // Updates are requested only when fine location is held; coarse location alone gets
            // none.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Z3.b_2.c(googleApiClient, locationRequest, SearchNumberActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  If google api connection suspended
    @Override
    public final void O(int i) {

    }

    @Override
    public final void T(A2.b_2 connectionResult) {

    }

    @Override
    public final void d(d_2 map) {
        try {
            googleMap = map;
            // Fixed circle drawn once the map is ready
            a3.c_2 circleOptions = new a3.c_2();
            // The circle stays at these fixed coordinates. onLocationChanged replaces only the
            // marker.
            circleOptions.a = new LatLng(37.4d, -122.1d);
            circleOptions.b = 1000.0d;
            circleOptions.c = 10.0f;
            circleOptions.d = Color.GREEN;
            circleOptions.e = Color.argb(128, 255, 0, 0);
            circleOptions.h = true;
            map.B(circleOptions);
            map.R(new d3.A_2(28));
            googleMap.P(1);
            // Below API 23, either fine or coarse location is enough, and the client connects
            // before the check. From API 23 on, only fine location triggers the connection. If it
            // is not yet granted, onRequestPermissionsResult connects later.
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
                googleMap.Q();
            } else {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    connectGoogleApi();
                    googleMap.Q();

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

            // currentCircle holds the marker returned by C, not the circle. It is removed so only
            // one marker shows at a time.
            if (currentCircle != null) {
                currentCircle.a();
            }
            location.getLatitude();
            location.getLongitude();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            e_2 markerOptions = new e_2();
            markerOptions.a = latLng;
            markerOptions.d = AdHelper.createBitmapDescriptor();
            // If the map is not ready yet, googleMap is null and the resulting exception drops
            // this update.
            currentCircle = googleMap.C(markerOptions);
            googleMap.J(CameraUpdates.newLatLng(latLng));
            googleMap.D(CameraUpdates.zoomUpdate());
            if (googleApiClient != null) {
                googleApiClient.b(new S2.b_2(googleApiClient, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 99: {
                try {
                    // An empty grantResults, as on a cancelled request, falls through to the
                    // denied toast.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            try {
                                // The null check avoids building a second client when d() has
                                // already connected one. If googleMap is still null, Q() throws
                                // and the catch prints it.
                                if (googleApiClient == null) {
                                    connectGoogleApi();
                                }
                                googleMap.Q();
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
     * Shows the large banner only when there is a network, ads status is "on" and the banner unit
     * id is non-empty. Otherwise the content goes full width with wrapped height and nativeAdFrame
     * is hidden.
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
     * Shows the medium native ad under the same three conditions, using the native unit id. It
     * then clears nativeAdHome and reloads the small native ad.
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
        A_2 client = this.googleApiClient;
        if (client != null) {
            client.b(new S2.b_2(client, this));
            client.disconnect();
        }
    }
}
