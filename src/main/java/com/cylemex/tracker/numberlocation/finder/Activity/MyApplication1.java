/*
 * Sets up the whole process and controls when the app-open ad appears. onCreate starts analytics,
 * registers this object for activity callbacks, gives each non-main process its own WebView
 * data-directory suffix on API 28+, starts the ads SDK, observes the process lifecycle and
 * registers two notification channels on API 26+. onActivityStarted tracks the latest activity
 * started while no ad is showing, and the process ON_START event hands that activity to
 * onMoveToForeground to show or load the ad. Screens use the static skipAppOpenAd to suppress the
 * ad around their own interstitials.
 */
package com.cylemex.tracker.numberlocation.finder.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.component.AppOpenAdManager;

import notification.NotificationHelper;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import counter.AdCounter;

import ads.helper.AdHelper;

import listener.AdsInitListener;
import app.ui3.AppOpenAdShowCallback;

import callbacks.EmptyListener;

import channels.NotificationChannelHelper;

public class MyApplication1 extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Null until the first activity starts while no ad is showing; onMoveToForeground passes it on
     * to show or load the ad.
     */
    public Activity currentActivity;
    public AppOpenAdManager adManager;
    /**
     * Value 1 suppresses the app-open ad on the next foreground; HomeActivity and ToolsActivity
     * set it to 1 before showing an interstitial and back to 0 in onResume.
     */
    public static int skipAppOpenAd = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The outer catch hides every failure, so a throwing step silently skips all setup after
        // it; for example, a failed analytics activation also skips the ads SDK start.
        try {
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();

            // Initializing the AppMetrica SDK.
            YandexMetrica.activate(getApplicationContext(), config);



            // Automatic tracking of user activity.
            YandexMetrica.enableActivityAutoTracking(MyApplication1.this);
            registerActivityLifecycleCallbacks(this);



            try {
                // On API 28+ WebView needs a separate data directory in each process. The main
                // process, whose name equals the package name, keeps the default, and other
                // processes use their own name as suffix.
                if (Build.VERSION.SDK_INT >= 28) {
                    String processName = MyApplication1.getProcessName();
                    String packageName = MyApplication1.this.getPackageName();
                    if (!packageName.equals(processName)) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }




            MobileAds.initialize(this, new AdsInitListener());

            try {
                ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
                // adManager must exist before any activity starts, because onActivityStarted reads
                // adManager.isShowing.
                adManager = new AppOpenAdManager();
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            } catch (Exception e) {
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) NotificationHelper.getNotificationManager(MyApplication1.this);
                // prepare() runs before each channel is built; the second channel also goes
                // through configureChannel before it is registered.
                NotificationChannelHelper.prepare();
                NotificationChannel mChannel = NotificationChannelHelper.buildChannel();
                mNotificationManager.createNotificationChannel(mChannel);

                NotificationChannelHelper.prepare();
                NotificationChannel mChannel1 = NotificationChannelHelper.buildSecondChannel();
                NotificationChannelHelper.configureChannel(mChannel1);
                mNotificationManager = (NotificationManager) NotificationHelper.getNotificationManager(MyApplication1.this);
                mNotificationManager.createNotificationChannel(mChannel1);
            }
        }catch (Exception e)
        {

        }
    }

    /**
     * Does nothing while the splash screen is current, while skipAppOpenAd is 1, when
     * AdCounter.adReady is set, or when ads are not "on". If an ad is loaded and none is showing,
     * it is shown. Otherwise a load starts for the next time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.


        if (currentActivity instanceof SpleshActivity || skipAppOpenAd == 1) {
            Log.d("ORANGEE", "YES");
            return;
        } else {
            Log.d("ORANGEE", "NO");
        }

        if (AdCounter.adReady) {
            return;
        }


        if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
            AppOpenAdManager manager = adManager;
            Activity activity = currentActivity;
            EmptyListener onShowAdComplete = new EmptyListener(24);
            // isShowing is set before show(), so a second ON_START during the ad cannot show it
            // again, and onActivityStarted stops tracking the ad's own activity.
            if (!manager.isShowing) {
                AppOpenAd appOpenAd = manager.ad;
                if (appOpenAd != null) {
                    AppOpenAdShowCallback showCallback = new AppOpenAdShowCallback(manager, onShowAdComplete, activity);
                    appOpenAd.setFullScreenContentCallback(showCallback);
                    manager.isShowing = true;
                    appOpenAd.show(activity);
                } else {
                    Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                    // A miss only starts a load, so the loaded ad can appear at the earliest on a
                    // later foreground.
                    manager.loadAd(activity);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An ad activity is started when an ad is showing, which could be AdActivity class from Google
        // SDK or another activity class implemented by a third party mediation partner. Updating the
        // currentActivity only when an ad is not showing.
        if (!adManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
