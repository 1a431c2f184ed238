/*
 * Robolectric tests cover what MyApplication1 sets up at process start and how SpleshActivity
 * routes. Online, the splash fetches remote config and moves on; offline, it shows a dialog that
 * sends the user to wireless settings and retries on return. Other tests cover first-run consent,
 * stored config values, the navigation bar flag and a saved language. setUp resets AppScreens and
 * applies an empty remote config before each test, and tests that need keys call remoteConfig
 * again; next() gives the class name of the next started activity, or null.
 */
package com.cylemex.tracker.numberlocation.finder;

import static com.cylemex.tracker.numberlocation.finder.AppScreens.next;
import static com.cylemex.tracker.numberlocation.finder.AppScreens.remoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import ads.helper.AdHelper;
import app.ads.BaseService;
import app.ads.ConsentManager;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.google.android.gms.ads.MobileAds;
import com.yandex.metrica.YandexMetrica;
import java.util.Arrays;
import listener.AdsInitListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** App start and routing, first-run consent and the notification channels. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {
    private MyApplication1 app;
    private ConnectivityManager connectivity;
    private NetworkInfo online;

    @Before
    public void setUp() throws Exception {
        app = (MyApplication1) RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept before any test clears the network, so the offline test can bring the connection
        // back.
        online = connectivity.getActiveNetworkInfo();
        AppScreens.reset();
        remoteConfig();
    }

    @After
    public void tearDown() {
        // Later test classes start without this class's remote config.
        AppScreens.reset();
    }

    /** Starts the splash from the launcher intent; the main looper runs through setup. */
    private SpleshActivity splash() {
        return (SpleshActivity) AppScreens.start(AppScreens.launcher());
    }

    @Test
    public void processSetUpRegistersEverything() {
        // Application setup has already run when the test starts, because Robolectric creates the
        // application before each test.
        assertEquals("YOUR_APPMETRICA_API_KEY", YandexMetrica.activatedConfig.apiKey);
        assertSame(app, YandexMetrica.trackedApplication);
        assertTrue(MobileAds.initListener instanceof AdsInitListener);
        assertNotNull(app.adManager);
        assertTrue(androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().observers.contains(app));
    }

    @Test
    public void startedActivityBecomesCurrentUnlessAnAppOpenAdShows() {
        Activity home = AppScreens.start(new Intent(app, HomeActivity.class));
        assertSame(home, app.currentActivity);
        // While an app-open ad shows, a newly started activity does not replace currentActivity;
        // the flag is cleared again before the check.
        app.adManager.isShowing = true;
        AppScreens.start(new Intent(app, HomeActivity.class));
        app.adManager.isShowing = false;
        assertSame(home, app.currentActivity);
    }

    @Test
    public void notificationChannelsAtStart() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, manager.getNotificationChannels().size());
    }

    @Test
    public void splashShowsStartsServiceAndGoesHomeOnline() {
        SpleshActivity splash = splash();
        assertTrue(AppScreens.texts(splash).contains(splash.getString(R.string.app_name)));
        assertEquals(BaseService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNotNull(splash.remoteConfig);
        // Online, the config is fetched, and the splash starts home and finishes itself.
        assertEquals(HomeActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashAsksForAConnectionAndRetries() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SpleshActivity splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, and while offline the splash fetches nothing and starts
        // nothing.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(splash.remoteConfig);
        assertNull(next());

        // Back from the settings still offline: the dialog shows again.
        dialog.findViewById(R.id.button_no).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(545, settings.requestCode);
        // A result that arrives while still offline shows a new dialog rather than the old one.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        assertNull(splash.remoteConfig);

        // Back with a connection: the config is fetched and the splash moves on.
        again.findViewById(R.id.button_no).performClick();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the connection back, the config is fetched as the result arrives; the looper then
        // runs the move to home.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertNotNull(splash.remoteConfig);
        ShadowLooper.idleMainLooper();
        assertEquals(HomeActivity.class.getName(), next());
    }

    @Test
    public void fetchedConfigIsStoredAndRoutesTheSplash() throws Exception {
        // Is_Lang=true sends the splash to the language screen. The other keys go into storage:
        // Ads_Status and Ads_HomeClick through AdHelper, and aa_is_splash_inter as the string
        // IS_GUIDE in a preferences file of that name.
        remoteConfig("Ads_Status=off", "Is_Lang=true", "Ads_HomeClick=3", "aa_is_splash_inter=true");
        splash();
        assertEquals(OneTimeLangActivity.class.getName(), next());
        assertEquals("off", AdHelper.getAdsStatus(app));
        assertEquals(3, AdHelper.getHomeClickNo(app));
        assertEquals("true", app.getSharedPreferences("aa_is_splash_inter", 0).getString("IS_GUIDE", ""));
    }

    @Test
    public void openNextScreenRoutesByLanguageGuideAndSeenFlag() {
        SpleshActivity splash = splash();
        // Drops the home start from the first run, so each loop reads only the start made by
        // openNextScreen.
        next();
        for (Object[] c : AppScreens.ROUTES) {
            AppScreens.route(c);
            SpleshActivity.openNextScreen(splash);
            // Each ROUTES row sets the flags through route and holds the expected class at index
            // 4; the row, printed as the message, names a failing case.
            assertEquals(Arrays.toString(c), ((Class<?>) c[4]).getName(), next());
        }
    }

    @Test
    public void firstLaunchRequestsConsentOnce() {
        com.google.android.ump.ConsentInformation consent = com.google.android.ump.UserMessagingPlatform.getConsentInformation(app);
        // Counting from the size before the splash means only this splash's requests count.
        int before = consent.requests.size();
        splash();
        assertEquals(before + 1, consent.requests.size());
        assertTrue(consent.requests.get(before) instanceof ConsentManager);
        // The first launch clears FIRST_APP, so the second splash sends no new consent request.
        assertFalse(app.getSharedPreferences("MyPrefs", 0).getBoolean("FIRST_APP", true));
        splash();
        assertEquals(before + 1, consent.requests.size());
    }

    @Test
    public void navigationBarHidesOnlyWhenTheConfigSaysFalse() throws Exception {
        remoteConfig("ControlPanelGuide=false");
        Activity home = AppScreens.follow(splash());
        // Only ControlPanelGuide=false sets the hiding flags on home's decor view; true leaves
        // them at 0.
        assertEquals(4098, home.getWindow().getDecorView().getSystemUiVisibility());
        remoteConfig("ControlPanelGuide=true");
        home = AppScreens.follow(splash());
        assertEquals(0, home.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void savedLanguageAppliesToTheScreen() {
        // A language saved with setLang sets the locale of activities started after it.
        AdHelper.setLang(app, "fr");
        Activity home = AppScreens.start(new Intent(app, HomeActivity.class));
        assertEquals("fr", home.getResources().getConfiguration().locale.getLanguage());
    }
}
