/*
 * Runs the home screen: it wires eight tap targets to HomeClickListener, decides whether to show
 * the big or the small native ad, and routes back presses through a rating prompt and an optional
 * exit-ad sheet. onCreate lays out the ad area only when fine location is granted. Otherwise it
 * opens a non-cancelable permission sheet, and when permission is held but GPS is off it asks
 * LocationSettings for a GPS dialog. A later result with request code 10001, or a call to
 * showLocationPermissionLastTry, refreshes the static cached_Location through getLastLocationReal
 * and reruns setNativeAd. onBackPressed keeps a persistent press counter and uses the static
 * adsExitShow flag so the press after a rating prompt goes to exitApp.
 */
package com.cylemex.tracker.numberlocation.finder.Activity;

import androidx.lifecycle.Lifecycle;

import dialog.DialogClickListener;

import ads.helper.AdHelper;

import androidx.core.content.ContextCompat;

import location.LocationSettings;

import com.google.android.gms.ads.AdRequest;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.DialogAdLoadCallback;
import app.ads.RatingDialog;

import appopen.PendingNavigation;

import com.cylemex.tracker.numberlocation.finder.R;

import counter.AdCounter;

import app.ui3.HomeClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class HomeActivity extends AppCompatActivity {
    public LinearLayout bannerView;
    /**
     * Bound in onCreate; each of these cards and menu views gets its own HomeClickListener index
     * there.
     */
    public RelativeLayout adContainerView, callDetailsCard, messageCard, callRecorderCard, nativeAdContainer, rateUsCard;
    public LinearLayout ll_menu;
    public ImageView country_menu;
    /**
     * Shared by every instance. "true" means back just opened the rating dialog, so the next back
     * press resets it to "false" and goes to exitApp instead of prompting again.
     */
    public static String adsExitShow="false";

    /**
     * Static, so it outlives this activity. It stays null until a provider returns a fix, and is
     * handed back unchanged when neither location permission is granted.
     */
    public static Location cached_Location = null;
    public final int GPS_PERMISSION_REQUEST_CODE = 44;


    /**
     * onCreate binds these by id, and the names do not follow the ids:
     * big_native_ad_containerSmall holds R.id.native_ad_container, and native_ad_container holds a
     * raw numeric id.
     */
    public FrameLayout native_ad_container, big_native_ad_container;
    public FrameLayout native_ad_containerSmall, big_native_ad_containerSmall;
    /**
     * Both are overwritten on each getLastLocationReal call; isGPSEnable records the GPS provider
     * state at that call's entry.
     */
    public LocationManager locationManager;
    public boolean isGPSEnable = false;
    public final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Holds the sheet built by the latest showPermissionDialog call, so code outside that method
     * can reach it; null before the first call.
     */
    public BottomSheetDialog permissionDialog;
    /**
     * Set to the checked or uncheck drawable from the fine-location grant at the moment the sheet
     * opens.
     */
    public ImageView permissionImage;

    public RelativeLayout smallNativeLayout, bigNativeLayout;

    /**
     * setNativeAd and onCreate make exactly one of these two visible and hide the other.
     */
    public View smallNativeView, bigNativeView;

    /**
     * Either closes the task or shows the exit-ad sheet. The sheet appears only when the network
     * is up, ads status is "on", preference "isExitAds"/"color" is "true" and
     * "ads1_exit_native"/"IS_GUIDE" is non-empty. Each failing check ends in finishAffinity, which
     * finishes this activity and those below it in the task.
     */
    public void exitApp() {
        if (AdHelper.isNetworkConnected(HomeActivity.this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {

                // Defaults to "false", and stays so if reading preferences throws, which leads to
                // finishAffinity.
                String is_exit_color = "false";
                try {
                    SharedPreferences pref = this.getSharedPreferences("isExitAds", Context.MODE_PRIVATE);
                    is_exit_color = pref.getString("color", "false");
                } catch (Exception e) {
                }


                if (is_exit_color.equalsIgnoreCase("true")) {
                    // An empty default means a missing key counts the same as no exit ad, so the
                    // app just closes.
                    String is_guide_exit_native = "";
                    try {
                        SharedPreferences pref = this.getSharedPreferences("ads1_exit_native", Context.MODE_PRIVATE);
                        is_guide_exit_native = pref.getString("IS_GUIDE", "");
                    } catch (Exception e) {
                    }

                    if (!is_guide_exit_native.equalsIgnoreCase("")) {

                    // Cancelable, so dismissing the sheet by back or an outside tap leaves the
                    // activity running; only the negative button is wired, to DialogClickListener
                    // with mode 2.
                    BottomSheetDialog dialog = new BottomSheetDialog(HomeActivity.this, R.style.Theme_DialogTranslucent);
                    LayoutInflater mInflater = LayoutInflater.from(HomeActivity.this);

                    View mLayout = mInflater.inflate(R.layout.dialog_ad, null);

                    Button negativeButton = mLayout.findViewById(R.id.negative_button);
                    dialog.setContentView(mLayout);
                    dialog.setCancelable(true);
                    dialog.show();

                    dialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    negativeButton.setOnClickListener(new DialogClickListener(this, dialog, 2));

                    // Looked up on the dialog after setContentView, so these come from dialog_ad
                    // rather than from the activity layout.
                    RelativeLayout smallNativeLayoutEx = dialog.findViewById(R.id.ll_native_small);
                    FrameLayout native_ad_containerSmallEx = dialog.findViewById(R.id.native_ad_containerSmall);
                    LinearLayout ll_native = dialog.findViewById(R.id.ll_native);
                    FrameLayout native_ad_container = dialog.findViewById(R.id.native_ad_container);

                    // Passing the sheet's own containers fills the exit sheet, not the home-screen
                    // ad area.
                    AdHelper.showExitNativeAd(HomeActivity.this, native_ad_containerSmallEx, smallNativeLayoutEx, native_ad_container);
                    }
                    else
                    {
                        finishAffinity();
                    }
                }
                else
                {
                    finishAffinity();
                }

            } else {
                finishAffinity();
            }
        } else {
            finishAffinity();
        }
    }

    /**
     * Returns the last known fix without requesting a new one, so the result may be stale or null.
     * The network provider is tried first, and GPS when that is off or gave null. With neither
     * location permission granted, the cached value is returned untouched. Any exception is printed
     * and the cached value returned.
     */
    public Location getLastLocationReal(HomeActivity context) {

        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Read before the network step so the GPS step below uses the provider state from call
            // entry.
            isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                Log.d("Network", "Network");
                if (locationManager != null) {
                    // Returning here also skips the GPS step, since both steps need one of the
                    // same two grants.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return cached_Location;
                    }
                    // Overwrites the cache even with null, which is what lets the GPS step run.
                    // Example: network on but no fix gives null, GPS on, so the GPS last fix
                    // replaces it.
                    cached_Location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }

            if (isGPSEnable) {
                // GPS is consulted when the network provider is off or gave no fix.
                if (cached_Location == null || !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (locationManager != null) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return cached_Location;
                        }
                        // This can also be null, in which case the caller gets null.
                        cached_Location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                }
            }

        }catch(Exception e)
        {
            e.printStackTrace();
        }
        return cached_Location;
    }

    /**
     * Acts only when both fine and coarse location are granted, unlike
     * isLocationPermissionsGranted, which checks fine alone; otherwise nothing happens. With GPS
     * off it defers to LocationSettings.showGpsDialog. With GPS on it refreshes cached_Location
     * and redraws the ad area.
     */
    public void showLocationPermissionLastTry() {

        if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (!gpsEnabled) {
                LocationSettings.showGpsDialog(HomeActivity.this);
            } else {
                cached_Location = getLastLocationReal(HomeActivity.this);
                setNativeAd();
            }
        }

    }

    /**
     * Same layout choice as in onCreate. A guideInterShown of 0 shows the ad area; any other value
     * hides it. Home native status "true" picks the big view and loadBigNativeAd(), and any other
     * value picks the small view and loadNativeAd().
     */
    public void setNativeAd() {

        if (AdHelper.guideInterShown == 0) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            if (AdHelper.getHomeNativeStatus(this).equalsIgnoreCase("true")) {

                // The big path resets bigNativeLayout and hides big_native_ad_container, while
                // loadBigNativeAd itself works on the small-named containers; the small path
                // mirrors this the other way round.
                smallNativeView.setVisibility(View.GONE);
                bigNativeView.setVisibility(View.VISIBLE);

                Log.e("Drahstiiiii","Medium Native#: ------------>");
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bigNativeLayout.setLayoutParams(params);
                big_native_ad_container.setVisibility(View.GONE);
                Log.e("Drahstiiiii","getis_HomeNative#: ------------>"+AdHelper.getHomeNativeStatus(this));
                loadBigNativeAd();
            } else {
                smallNativeView.setVisibility(View.VISIBLE);
                bigNativeView.setVisibility(View.GONE);
                Log.e("Drahstiiiii","Small Native#: ------------>");
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                smallNativeLayout.setLayoutParams(params);
                big_native_ad_containerSmall.setVisibility(View.GONE);
                loadNativeAd();
            }
        } else {
            // A non-zero guideInterShown hides the whole ad area and loads no ad.
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Checks fine location only, so a coarse-only grant counts as not granted and makes onCreate
     * show the permission sheet.
     */
    public boolean isLocationPermissionsGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Loads a fresh interstitial for the home unit and leaves showing and navigation to
     * DialogAdLoadCallback with mode 3. With no network, ads not "on", or an empty unit id, it
     * starts targetClass through AdHelper.startActivityClearTop right away, so the user is never
     * blocked.
     */
    public void openScreenWithAd(final Class<?> targetClass) {

        if (AdHelper.isNetworkConnected(HomeActivity.this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (!AdHelper.getInterHomeAdUnitId(this).equals("")) {
                    AdRequest.Builder builder = new AdRequest.Builder(2);
                    AdRequest adRequest = new AdRequest(builder);
                    InterstitialAd.load(this, AdHelper.getInterHomeAdUnitId(this), adRequest, new DialogAdLoadCallback(HomeActivity.this, targetClass, 3));
                }
                else
                {
                    AdHelper.startActivityClearTop(this, targetClass);
                }
            } else {
                AdHelper.startActivityClearTop(this, targetClass);
            }
        } else {
            AdHelper.startActivityClearTop(this, targetClass);
        }
    }

    /**
     * Requests the medium home native into native_ad_containerSmall and smallNativeLayout, passing
     * big_native_ad_containerSmall, when the network is up, ads are "on" and the home native unit
     * id is non-empty. Each failing check instead resets smallNativeLayout to match-parent width
     * and wrap-content height and hides big_native_ad_containerSmall, so all three fallbacks leave
     * the same layout.
     */
    public void loadBigNativeAd() {

        if (AdHelper.isNetworkConnected(HomeActivity.this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {

                Log.e("Drahstiiiii","getis_HomeNative: ------------>"+AdHelper.getHomeNativeAdUnitId(this));
                if(!AdHelper.getHomeNativeAdUnitId(this).equalsIgnoreCase("")) {

                    Log.e("Drahstiiiii","getis_HomeNative: ------------>"+AdHelper.getHomeNativeAdUnitId(this));
                    AdHelper.loadMediumNativeHome(this, native_ad_containerSmall, smallNativeLayout, AdHelper.getHomeNativeAdUnitId(this), big_native_ad_containerSmall);

                }
                else
                {
                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    smallNativeLayout.setLayoutParams(params);
                    big_native_ad_containerSmall.setVisibility(View.GONE);
                }
            }
            else
            {
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                smallNativeLayout.setLayoutParams(params);
                big_native_ad_containerSmall.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            smallNativeLayout.setLayoutParams(params);
            big_native_ad_containerSmall.setVisibility(View.GONE);
        }
    }
    /**
     * Same checks as loadBigNativeAd, but loads through loadNativeHome into native_ad_container
     * and bigNativeLayout. The fallback branches reset bigNativeLayout and hide
     * big_native_ad_container.
     */
    public void loadNativeAd() {

        if (AdHelper.isNetworkConnected(HomeActivity.this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {

                if(!AdHelper.getHomeNativeAdUnitId(this).equalsIgnoreCase("")) {

                    AdHelper.loadNativeHome(this, native_ad_container, bigNativeLayout, AdHelper.getHomeNativeAdUnitId(this), big_native_ad_container);

                }
                else
                {
                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    bigNativeLayout.setLayoutParams(params);
                    big_native_ad_container.setVisibility(View.GONE);
                }
            }
            else
            {
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bigNativeLayout.setLayoutParams(params);
                big_native_ad_container.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            bigNativeLayout.setLayoutParams(params);
            big_native_ad_container.setVisibility(View.GONE);
        }
    }

    /**
     * Needs AdHelper.interstitialLanguage to be loaded already; this method never loads it. Below
     * STARTED no ad is shown, but the PendingNavigation callback with mode 1 is still attached.
     */
    public void showInterstitialThenOpen(final Class<?> targetClass) {


        AdHelper.logAnalyticsEvent(this, "Show_Inter_Other", "HomeActivity", "Show_Inter_Other");

        // Show the interstitial only while the activity is at least started.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            // Value 1 makes MyApplication1.onMoveToForeground skip the app-open ad while the
            // interstitial is up; onResume sets it back to 0.
            MyApplication1.skipAppOpenAd = 1;
            AdHelper.interstitialLanguage.show(this);
        }

        // The callback is attached after show(), and on that same held ad object.
        AdHelper.interstitialLanguage.setFullScreenContentCallback(new PendingNavigation(this, 1, targetClass));



    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 5469 is the overlay-permission screen. On API 23+, while the grant is still
        // missing, it reopens that screen with the same code, so each return without the grant
        // opens it again.
        if (requestCode == 5469) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {

                    Log.d("TIGERR", "onActivityResult: ---------1");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(this)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 5469);
                        }
                    }

                }
            }
        }
        // Code 3 with RESULT_OK passes RESULT_OK on to this activity's caller and closes this
        // screen.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Log.d("TIGERR", "onActivityResult: ---------2");
            setResult(RESULT_OK);
            finish();
        }

        // Code 10001: OK re-reads the last fix and redraws the ad area, cancel only shows a toast,
        // and any other result is just logged.
        if(requestCode==10001) {

            Log.d("TIGERR", "onActivityResult: ---------3");
            switch (resultCode) {
                case Activity.RESULT_OK: {
                        Log.d("TIGERR", "onActivityResult: ---------01");

                        Location location = getLastLocationReal(HomeActivity.this);
                        cached_Location = location;
                        setNativeAd();
                    break;
                }
                case Activity.RESULT_CANCELED:{
                    Log.d("TIGERR", "onActivityResult: ---------03");
                    Toast.makeText(this, "Please enable Gps for get current location.", Toast.LENGTH_SHORT).show();
                    break;
                }
                default:{
                    Log.d("TIGERR", "onActivityResult: ---------02");
                    break;
                }

            }
        }

    }

    /**
     * Each press first increments the persisted "exit" counter, so the count includes the current
     * press and keeps growing across launches. The checks run in this order: a pending
     * adsExitShow, an earlier rating (RATE1/IS_RATE) and a rating status other than "true" each go
     * to exitApp. Otherwise the rating dialog opens right away when FIRSTRATE/IS_GUIDE is false,
     * and when it is true only once the count reaches 4.
     */
    @Override
    public void onBackPressed() {

        Boolean is_rated = false;
        try {
            SharedPreferences pref = this.getSharedPreferences("RATE1", Context.MODE_PRIVATE);
            is_rated = pref.getBoolean("IS_RATE", false);
        } catch (Exception e) {
        }



        int count = 0;
        try {
            SharedPreferences pref = this.getSharedPreferences("exit", Context.MODE_PRIVATE);
            count = pref.getInt("exit", 0);
        } catch (Exception e) {
        }
        count++;
        // apply() updates the in-memory preferences at once, so the later read of "exit" already
        // sees the new count.
        SharedPreferences pref = this.getSharedPreferences("exit", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("exit", count);
        editor.apply();

        Boolean is_first = false;
        try {
            SharedPreferences pref1 = this.getSharedPreferences("FIRSTRATE", Context.MODE_PRIVATE);
            is_first = pref1.getBoolean("IS_GUIDE", false);
        } catch (Exception e) {
        }




        if(adsExitShow.equalsIgnoreCase("true")) {

            adsExitShow="false";

            exitApp();
        }
        else
        {
            if(is_rated)
            {
                exitApp();
            }
            else {

                if (AdHelper.getRatingStatus(this).equalsIgnoreCase("true")) {

                    if (is_first) {

                        Log.d("HEET33", "getfirsttrate true: ");
                        int count1 = 0;
                        try {
                            SharedPreferences pref1 = this.getSharedPreferences("exit", Context.MODE_PRIVATE);
                            count1 = pref1.getInt("exit", 0);
                        } catch (Exception e) {
                        }

                        // Example: on a fresh counter, presses 1 to 3 read 1 to 3 and reach
                        // exitApp, and press 4 reads 4 and shows the rating dialog.
                        if (count1 >= 4) {


                            // Set before showing the dialog so that the next back press takes the
                            // first branch and skips the prompt.
                            adsExitShow="true";
                            RatingDialog ratingDialog = new RatingDialog(HomeActivity.this);
                            ratingDialog.show();

                        } else {

                            exitApp();
                        }


                    } else {

                        Log.d("HEET33", "getfirsttrate false: ");
                        adsExitShow="true";
                        RatingDialog ratingDialog = new RatingDialog(HomeActivity.this);
                        ratingDialog.show();
                    }
                }
                else{
                    exitApp();
                }
            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
         AdHelper.logAnalyticsEvent(this, "Come_Homeactivity", "Come_Homeactivity", "Come_Homeactivity");

        setContentView(R.layout.activity_home);
        Log.e("Drahstiiiii","Home Oncreate: ------------>");
        // Lookups and listener setup share one try: a failure, such as a null view from an
        // unmatched id, is logged, and every later step in the block is skipped.
        try {
            bannerView = findViewById(R.id.top_ad_layout);
            adContainerView = findViewById(R.id.ad_container_top);
            rateUsCard = findViewById(R.id.shareCard);
            country_menu = findViewById(R.id.menuOpen);
            ll_menu = findViewById(R.id.llMenuOpen);
            callDetailsCard = findViewById(R.id.callDetailsCard);
            messageCard = findViewById(R.id.messageCard);
            callRecorderCard = findViewById(R.id.callRecorderCard);

            big_native_ad_containerSmall = findViewById(R.id.native_ad_container);
            // Raw numeric ids must equal the ids of the intended views in activity_home, or these
            // fields end up null.
            big_native_ad_container = findViewById(2131362055);
            smallNativeLayout = findViewById(R.id.ll_native_small);
            bigNativeLayout = findViewById(2131361883);
            native_ad_containerSmall = findViewById(R.id.native_ad_containerSmall);
            native_ad_container = findViewById(2131362255);
            LinearLayout llNativeAd = findViewById(R.id.ll_native);
            LinearLayout llFrameAd = findViewById(2131361917);
            nativeAdContainer=findViewById(R.id.nativeAd_gift_layout);

            smallNativeView=findViewById(R.id.smallNativeView);
            bigNativeView=findViewById(R.id.bigNativeView);



             Log.e("Drahstiiiii","Abovee Permmmmm: ------------>");
            // Without fine location the ad area keeps its layout defaults and no ad is requested
            // here; the permission sheet opened further down covers that case.
            if (!isLocationPermissionsGranted()) {
                Log.e("Drahstiiiii","Not Permmmmm: ------------>");
            } else {
                Log.e("Drahstiiiii","Constant.guideinter: ------------>"+AdHelper.guideInterShown);
                if (AdHelper.guideInterShown == 0) {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    Log.e("Drahstiiiii","Is Native: ------------>"+AdHelper.getHomeNativeStatus(this));
                    if (AdHelper.getHomeNativeStatus(this).equalsIgnoreCase("true")) {

                        Log.e("Drahstiiiii","Medium Native: ------------>");
                        smallNativeView.setVisibility(View.GONE);
                        bigNativeView.setVisibility(View.VISIBLE);

                        RelativeLayout.LayoutParams params =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        bigNativeLayout.setLayoutParams(params);
                        big_native_ad_container.setVisibility(View.GONE);
                        Log.e("Drahstiiiii","getis_HomeNative: ------------>"+AdHelper.getHomeNativeStatus(this));
                        loadBigNativeAd();
                    } else {
                        Log.e("Drahstiiiii","Small Native: ------------>");
                        smallNativeView.setVisibility(View.VISIBLE);
                        bigNativeView.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        smallNativeLayout.setLayoutParams(params);
                        big_native_ad_containerSmall.setVisibility(View.GONE);
                        loadNativeAd();
                    }
                } else {
                    nativeAdContainer.setVisibility(View.GONE);
                }

            }

            // Indices 1 to 8 go to the eight tap targets; showPermissionDialog uses 9 and 0.
            callRecorderCard.setOnClickListener(new HomeClickListener(this, 1));

            country_menu.setOnClickListener(new HomeClickListener(this, 2));

            bannerView.setOnClickListener(new HomeClickListener(this, 3));

            adContainerView.setOnClickListener(new HomeClickListener(this, 4));

            rateUsCard.setOnClickListener(new HomeClickListener(this, 5));

            ll_menu.setOnClickListener(new HomeClickListener(this, 6));

            callDetailsCard.setOnClickListener(new HomeClickListener(this, 7));

            messageCard.setOnClickListener(new HomeClickListener(this, 8));


            // With permission granted and GPS on, onCreate reads no fix; cached_Location is only
            // filled through showLocationPermissionLastTry or result 10001.
            if (!isLocationPermissionsGranted()) {
               showPermissionDialog();
            } else {

                boolean gpsEnabled = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gpsEnabled) {
                    LocationSettings.showGpsDialog(HomeActivity.this);
                    return;
                }
            }


        }
        catch (Exception e) {
            Log.e("Drahstiiiii","Catchhhh: ------------>"+e.getMessage());
        }

    }


    /**
     * Clears skipAppOpenAd, then preloads interstitials one click ahead of their configured
     * thresholds so they are ready when the threshold is hit.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyApplication1.skipAppOpenAd = 0;

        // Example: with getHomeFirstClickNo equal to 3, loading starts once homeFirstClickCount
        // reaches 2, and only while homeFirstInterShown is still 0.
        if (AdHelper.homeFirstInterShown == 0 && AdHelper.homeFirstClickCount >= AdHelper.getHomeFirstClickNo(this) - 1) {
            AdHelper.loadHomeInterstitial(this);
        }

        // Also requires interstitialLanguage to be null, so an ad already held is not requested
        // again.
        if (AdHelper.homeClickCount >= AdHelper.getHomeClickNo(this) - 1 && AdHelper.interstitialLanguage == null) {
            AdHelper.loadHomeInterstitial(this);
        }


        // interstitialHome is loaded only when it is absent, once AdCounter.clickCount is within one of
        // getAdsClickNo.
        if (AdCounter.clickCount >= AdHelper.getAdsClickNo(this) - 1 && AdHelper.interstitialHome == null) {
            AdHelper.loadInterOther(this);
        }

        // Only when the control-panel guide setting is "false" is a fixed system UI flag value set
        // on the decor view; it is reapplied on every resume.
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }


    /**
     * Builds a sheet that back and outside taps cannot dismiss, so leaving it depends on the
     * HomeClickListener handlers with indices 9 and 0. Each call builds a new dialog and replaces
     * permissionDialog.
     */
    public void showPermissionDialog() {

        BottomSheetDialog dialog = new BottomSheetDialog(HomeActivity.this, 0);
        // Read a boolean flag from the dialog's theme.
        dialog.edgeToEdgeEnabled = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130969017}).getBoolean(0, false);
        permissionDialog = dialog;
        LayoutInflater mInflater = LayoutInflater.from(HomeActivity.this);

        View mLayout = mInflater.inflate(R.layout.permission_dialog_delegate, null);

        permissionDialog.setContentView(mLayout);
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);


        permissionDialog.dismiss();

        // The window background is set after show(), and views are looked up on the shown dialog.
        permissionDialog.show();
        permissionDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        TextView tvPermissionSetting = permissionDialog.findViewById(R.id.tv_permission_setting);
        permissionImage = permissionDialog.findViewById(R.id.permission_image);



        // The image shows the grant as it stands when the sheet opens; nothing here updates it
        // later.
        if (isLocationPermissionsGranted()) {
            permissionImage.setImageResource(R.drawable.checked);
        } else {
            permissionImage.setImageResource(R.drawable.uncheck);
        }


        permissionImage.setOnClickListener(new HomeClickListener(this, 9));

        tvPermissionSetting.setOnClickListener(new HomeClickListener(this, 0));
    }


}
