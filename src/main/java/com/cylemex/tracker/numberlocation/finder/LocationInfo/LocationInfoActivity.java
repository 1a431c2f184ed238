/*
 * Shows a location screen that applies the saved language, starts an endless fade pulse on a
 * loading view, binds its text views, asks for fine location with request code 1 and shows a wait
 * dialog that neither touch nor back can close. When fine or coarse location is already held,
 * onCreate registers a LocationUpdateListener built with this activity for the network provider if
 * it is enabled, and another for GPS. Otherwise onRequestPermissionsResult registers them on a
 * grant or closes the dialog on a denial. updatesRequested is the shared flag that stops the two
 * paths from registering twice. showAdLayout and the static loadAdBanner either hand the ad views
 * to AdHelper or hide nativeAdFrame and reset contentLayout.
 */
package com.cylemex.tracker.numberlocation.finder.LocationInfo;

import androidx.core.app.ActivityCompat;

import ads.helper.AdHelper;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylemex.tracker.numberlocation.finder.R;

import androidx.appcompat.app.AppCompatActivity;

import location.LocationUpdateListener;
import androidx.core.content.ContextCompat;

public class LocationInfoActivity extends AppCompatActivity  {

    public Double latitude;
    public Double longitude;
    /**
     * Kept as a field because both onCreate and onRequestPermissionsResult register listeners
     * through it.
     */
    public LocationManager locationManager;
    /**
     * Created and shown in onCreate with both cancel options off, so it stays up until code closes
     * it; in this class that happens only on the denial path of onRequestPermissionsResult.
     */
    public ProgressDialog progressDialog;
    /**
     * nativeAdFrame is the view hidden whenever no ad is shown; adFrame is passed only to
     * loadNativeAdView in showAdLayout.
     */
    public FrameLayout nativeAdFrame ,adFrame;
    public LinearLayout bannerLayout;
    public RelativeLayout contentLayout;
    public View loadingView;
    public Animation loadingAnimation;
    /**
     * Filled by bindViews, where the ids differ from the field names, e.g. stateText is
     * R.id.countryname and carrierSubText is R.id.carriersub2.
     */
    public TextView  stateText, cityText, numberText, timezoneText, carrierSubText, titleText,carrierText;
    public RelativeLayout rootLayout;
    public ValueAnimator valueAnimator;
    /** Set once location updates have been asked for, here or at the permission prompt. */
    public boolean updatesRequested;
    /**
     * Finishes straight away without calling super, the same as tapping the back icon.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
    /**
     * Reapplied on every resume while the control panel guide flag reads false, so the navigation
     * bar hides again when the screen returns; sticky immersive lets a swipe show it briefly. Any
     * exception, such as a null flag string, is swallowed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever locale AdHelper sets is in force when the layout
        // is inflated.
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_location_info);
        // The rest of onCreate sits in this try with an empty catch, so an exception at any step
        // silently skips every later step, including the permission request and the listener
        // registration.
        try {
             ImageView back = findViewById(R.id.back);
             back.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     finish();
                 }
             });

         nativeAdFrame = findViewById(R.id.nativeAdFrame);
         contentLayout = findViewById(R.id.contentLayout);
         adFrame = findViewById(R.id.adFrame);
         bannerLayout = findViewById(R.id.bannerLayout);
         loadingView = findViewById(R.id.loadingView);
         loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
         // The pulse runs from alpha 0.3 to 1 in 1500 ms, then jumps back to 0.3 and repeats until
         // onDestroy cancels it.
         valueAnimator = ValueAnimator.ofFloat(0.3f, 1f);
         valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
         valueAnimator.setRepeatMode(ValueAnimator.RESTART);
         valueAnimator.setDuration(1500);
         // Each frame copies the animated value to loadingView's alpha; with the default
         // accelerate-decelerate interpolator the value at 750 ms is 0.3 + 0.7 × 0.5 = 0.65.
         valueAnimator.addUpdateListener(animation -> {
                 float alpha = (float) animation.getAnimatedValue();
                 loadingView.setAlpha(alpha);
                 });
         valueAnimator.start();

        // Must run before the rootLayout click listener below; otherwise that call is made on a
        // null view and throws into the empty catch.
        bindViews();
            // Only fine location is asked for, so grantResults[0] in onRequestPermissionsResult is
            // its answer.
            String[] SMS_PERMISSION= {
                    Manifest.permission.ACCESS_FINE_LOCATION

            };
            // Issued even when the permission is already held; the framework then still calls
            // onRequestPermissionsResult with a grant, and updatesRequested makes that call return
            // without registering again. The call returns at once, so the lines below run before
            // any answer arrives.
            ActivityCompat.requestPermissions(this,SMS_PERMISSION,1);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait While Fetching Location....!!!!");
        // With both flags off, neither an outside touch nor the back key closes the dialog.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Tapping the root turns its background white; nothing here sets it back.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootLayout.setBackgroundColor(Color.WHITE);
            }
        });
        // Registration happens here only if fine or coarse location is already held when onCreate
        // runs; either one is enough. Otherwise onRequestPermissionsResult registers on a grant.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Set before the registration calls, so even if they throw, the later permission
            // callback returns early instead of trying again.
            updatesRequested = true;
            try {
                // Network updates are added only when that provider is enabled, while GPS is
                // requested regardless; both use a 1000 ms minimum interval and a 10 m minimum
                // distance, each with its own listener instance.
                if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10, new LocationUpdateListener(this));
                }
                // On a device with no GPS provider, LocationManager throws
                // IllegalArgumentException; it is printed, and a network registration made just
                // above stays in place.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, new LocationUpdateListener(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
        catch (Exception e){

        }}


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted at the prompt of request 1: register the updates that onCreate could not. Denied
        // with no updates asked for: no fix will come, so the wait dialog closes.
        if (requestCode != 1 || updatesRequested) {
            return;
        }
        // grantResults is empty when the request is interrupted; that case falls to the else
        // branch and closes the dialog just as a denial does.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Same registration as onCreate with the same limits; the flag is set first so any
            // further result for code 1 returns early.
            updatesRequested = true;
            try {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10, new LocationUpdateListener(this));
                }
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, new LocationUpdateListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pulse repeats forever; cancelling it lets this screen go.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    /**
     * Runs after setContentView; findViewById gives null for an id the layout lacks, leaving that
     * field null.
     */
    public final void bindViews() {
        stateText = findViewById(R.id.countryname);
        cityText = findViewById(R.id.city);
        numberText = findViewById(R.id.number);
        timezoneText = findViewById(R.id.timezone);

        carrierSubText = findViewById(R.id.carriersub2);
        titleText = findViewById(R.id.txt_toolbar);
        carrierText = findViewById(R.id.carriername);
        rootLayout = findViewById(R.id.root_layout);
    }
    /**
     * Makes three checks in order: network connected, ads status equal to on in any letter case,
     * and a non-empty native ad unit id. Only when all three pass does AdHelper get adFrame,
     * bannerLayout and nativeAdFrame; each failing check runs the same fallback.
     */
    public final void showAdLayout() {
        if (AdHelper.isNetworkConnected(this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (!AdHelper.getNativeAdUnitId(this).equalsIgnoreCase(""))
                {
                    AdHelper.loadNativeAdView(LocationInfoActivity.this, adFrame, bannerLayout, nativeAdFrame);
                    // Clears the static nativeAdHome between the two AdHelper calls, as the other
                    // two screens do in their native-ad path.
                    AdHelper.nativeAdHome = null;
                    AdHelper.loadSmallNativeAd(this);
                }
                else {
                    // Fresh RelativeLayout params carry no rules, so any positioning rules from
                    // the layout XML are dropped; contentLayout becomes full width and as tall as
                    // its content, and the ad frame is hidden.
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
    /**
     * Static, so it takes the activity and reaches its public fields. It runs the same checks as
     * showAdLayout but on the banner ad unit id; a pass gives bannerLayout and nativeAdFrame to
     * showSmallBanner, and the fallback matches showAdLayout's.
     */
    public static void loadAdBanner(LocationInfoActivity locationInfoActivity) {
        if (AdHelper.isNetworkConnected(locationInfoActivity)) {
            if (AdHelper.getAdsStatus(locationInfoActivity).equalsIgnoreCase("on")) {
                if (!AdHelper.getBannerAdUnitId(locationInfoActivity).equalsIgnoreCase(""))
                {
                    AdHelper.showSmallBanner(locationInfoActivity, locationInfoActivity.bannerLayout, locationInfoActivity.nativeAdFrame);
                }
                else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    locationInfoActivity.contentLayout.setLayoutParams(layoutParams);
                    locationInfoActivity.nativeAdFrame.setVisibility(View.GONE);
                }
            }else{
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                locationInfoActivity.contentLayout.setLayoutParams(layoutParams);
                locationInfoActivity.nativeAdFrame.setVisibility(View.GONE);
            }
        }else  {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            locationInfoActivity.contentLayout.setLayoutParams(layoutParams);
            locationInfoActivity.nativeAdFrame.setVisibility(View.GONE);
        }
    }

}
