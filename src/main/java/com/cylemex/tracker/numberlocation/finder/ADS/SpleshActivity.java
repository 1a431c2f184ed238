/*
 * Runs the launch screen. onCreate starts BaseService, then fetches Firebase Remote Config when
 * online or shows a non-cancelable no-network dialog, hides the navigation bar, and on the first
 * launch requests ad consent through the User Messaging Platform. The fetch result goes to a
 * Dispatcher bound to this activity. openNextScreen picks the next activity from flags read
 * through AdHelper and then finishes the splash. onActivityResult for request code 545 repeats the
 * network check, so the dialog and the fetch can be retried until a connection exists.
 */
package com.cylemex.tracker.numberlocation.finder.ADS;

import dialog.DialogClickListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import ads.helper.AdHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ads.BaseService;
import app.ads.ConsentManager;

import app.support.Dispatcher;

import callback.ConsentErrorListener;
import callback.ConsentListener;

import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.R;

import compat.InsetsControllerCalls;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import appopen.AppOpenLoader;
import remoteconfig.SettingsTask;
import com.google.android.ump.UserMessagingPlatform;

public class SpleshActivity extends AppCompatActivity {

    public static AppOpenLoader appOpenLoader;

    /**
     * Set to the current activity in onCreate; being static, it keeps pointing at that activity
     * even after it finishes, until another splash replaces it.
     */
    public static SpleshActivity instance;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public FirebaseRemoteConfig remoteConfig;

    public InterstitialAd splashInterstitial;

    /**
     * Traced: with the language flag "true" and no language chosen yet, OneTimeLangActivity opens.
     * Otherwise, if the guide flag is "true" and the AdMob flag is still false, GuideActivity
     * opens. GuideActivity.openHome sets that flag to true, so later launches go to HomeActivity.
     * Every other combination also ends at HomeActivity.
     */
    public static void openNextScreen(SpleshActivity context) {
        Log.d("FINNY54213", "getis_lang: " + AdHelper.getLangStatus(context));
        if (AdHelper.getLangStatus(context).equalsIgnoreCase("true")) {
            Log.d("FINNY54213", "getlangdone: " + AdHelper.getSetLangFlag(context));
            if (!AdHelper.getSetLangFlag(context)) {
                Log.d("FINNY54213", "getlangdone else-----: " );

                Intent i = new Intent(context, OneTimeLangActivity.class);
                context.startActivity(i);


            } else {


                if (AdHelper.getGuideStatus(context).equalsIgnoreCase("true")) {
                    if (AdHelper.getAdmobAddataFlag(context)) {
                        Intent i = new Intent(context, HomeActivity.class);
                        context.startActivity(i);
                    } else {
                        Intent intent = new Intent(context, GuideActivity.class);
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, HomeActivity.class);
                    context.startActivity(intent);
                }
            }
        } else {
            Log.d("FINNY54213", "getis_lang else-----: " );
            if (AdHelper.getGuideStatus(context).equalsIgnoreCase("true")) {
                if (AdHelper.getAdmobAddataFlag(context)) {
                    Intent i = new Intent(context, HomeActivity.class);
                    context.startActivity(i);
                } else {
                    Intent intent = new Intent(context, GuideActivity.class);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, HomeActivity.class);
                context.startActivity(intent);
            }
        }
        // Runs after every branch, so the splash leaves the back stack and Back from the next
        // screen cannot return to it.
        context.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        try {
            instance = SpleshActivity.this;
            try {
                // Exceptions are swallowed, because the system can refuse a service start with an
                // IllegalStateException under background limits, and a refused start must not halt
                // the launch.
                startService(new Intent(this, BaseService.class));
            } catch (RuntimeException e) {
                // couldn't start service
            }

            // Only one of the two runs per call; when offline, the fetch is skipped entirely until
            // the dialog path retries it.
            if (!AdHelper.isNetworkConnected(this)) {
                showDialog();

            } else {
                fetchRemoteConfig();
            }

            // API 30 and above use the WindowInsetsController path. Older versions fall back to
            // system UI flags, which also lay the content out behind the hidden bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                InsetsControllerCalls.hideNavigationBars(getWindow().getInsetsController());
                InsetsControllerCalls.showBarsBySwipe(getWindow().getInsetsController());
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }


            prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();

            // The default is true, so a missing key counts as a first launch; once false is
            // written below, consent is not requested again.
            boolean firstTime = prefs.getBoolean("FIRST_APP", true);

            if (firstTime) {



                try {
                    // Any failure of the consent request is swallowed, so the FIRST_APP flag below
                    // is still written.
                    ConsentManager googleMobileAdsConsentManager = new ConsentManager(this, new ConsentListener(23), new ConsentErrorListener(23));
                    UserMessagingPlatform.getConsentInformation(this)
                            .requestConsentInfoUpdateWith(googleMobileAdsConsentManager);

                } catch (Exception e) {
                }






                prefsEditor.putBoolean("FIRST_APP", false);
                // commit writes synchronously, so the flag is stored before onCreate goes on.
                prefsEditor.commit();

            }
        } catch (Exception e) {

        }


    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (AdHelper.getControlPanelGuide(SpleshActivity.this).equalsIgnoreCase("false")) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } catch (Exception e) {
        }

    }



    public final void fetchRemoteConfig() {
        try {
            this.remoteConfig = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).get("firebase");
            FirebaseRemoteConfigSettings settingsBuilder = new FirebaseRemoteConfigSettings(1);
            // A zero interval passes the non-negative check below and sets no minimum wait between
            // fetches, so each launch can fetch fresh values.
            long minimumFetchInterval = 0;
            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException(new StringBuilder("Minimum interval between fetches has to be a non-negative number. ")
                        .append(minimumFetchInterval).append(" is an invalid argument").toString());
            }
            settingsBuilder.minimumFetchIntervalInSeconds = minimumFetchInterval;
            final FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
            settings.fetchTimeoutInSeconds = settingsBuilder.fetchTimeoutInSeconds;
            settings.minimumFetchIntervalInSeconds = settingsBuilder.minimumFetchIntervalInSeconds;
            // apply the config settings in the background
            SettingsTask settingsTask = new SettingsTask(this.remoteConfig, 1, settings);
            // The settings task runs on the Remote Config executor, and the fetch below is issued
            // straight away without waiting for it.
            com.google.android.gms.tasks.Tasks.call(this.remoteConfig.executor, settingsTask);


            // Registering with the activity ties the listener to its lifecycle, so the Task API
            // drops it if the activity stops before the fetch completes.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, new Dispatcher(this, 24));



            // fetchAndActivate completes asynchronously, so these lines log the values active
            // before this fetch: the defaults or those from an earlier activation.
            Log.d("PANNN","Ads_Status: ".concat(remoteConfig.getString("Ads_Status")));
            Log.d("PANNN","Ads_HomeClick: ".concat(remoteConfig.getString("Ads_HomeClick")));
            Log.d("PANNN","Ads_AllClick: ".concat(remoteConfig.getString("Ads_AllClick")));
            Log.d("PANNN","Is_Lang: ".concat(remoteConfig.getString("Is_Lang")));



        } catch (Exception e) {
            Log.d("PANNN","Exception: " + e.getMessage());
        }


    }

    /**
     * The dialog is non-cancelable, so Back and outside taps cannot dismiss it; only its no
     * button, wired to DialogClickListener with code 1, acts. Inflate or lookup failures are
     * dropped.
     */
    public final void showDialog() {
        try {
            final Dialog dialog = new Dialog(SpleshActivity.this);
            View view = LayoutInflater.from(SpleshActivity.this).inflate(R.layout.alert_dialog, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();

            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView button_no = dialog.findViewById(R.id.button_no);

            button_no.setOnClickListener(new DialogClickListener(this, dialog, 1));
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 545 is handled. The network is checked again, so the dialog keeps reappearing
        // while offline, and the fetch runs once a connection exists.
        if (requestCode == 545) {
            if (AdHelper.isNetworkConnected(this)) {
                fetchRemoteConfig();
            } else {
                showDialog();
            }
        }
    }




}
