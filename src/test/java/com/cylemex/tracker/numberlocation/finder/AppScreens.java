package com.cylemex.tracker.numberlocation.finder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.helper.AdHelper;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.google.android.gms.ads.MobileAds;
import counter.AdCounter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: resets the static ad state, writes the config, starts screens the way the platform does and reads what they show. */
public final class AppScreens {
    /**
     * Clears what lives on between tests in statics: the process owner's observers, the ad stand-in's fail switch,
     * AdHelper's slots and counters, AdCounter, the app-open skip flag, Home's flags and the remote config.
     */
    public static void reset() {
        MyApplication1 app = (MyApplication1) RuntimeEnvironment.getApplication();
        // Keep only this test's application on the process owner, and start from the background.
        androidx.lifecycle.ProcessLifecycleOwner owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        owner.startedCount = 0;
        owner.getLifecycle().observers.clear();
        owner.getLifecycle().observerStates.clear();
        owner.getLifecycle().setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
        owner.getLifecycle().addObserver(app);
        MobileAds.failLoads = false;
        MyApplication1.skipAppOpenAd = 0;
        AdCounter.clickCount = AdCounter.backCount = 0;
        AdCounter.adReady = false;
        SpleshActivity.appOpenLoader = null;
        AdHelper.interstitialOther = AdHelper.interstitialInter = AdHelper.interstitialLanguage = AdHelper.interstitialHome = null;
        AdHelper.nativeAdHome = AdHelper.nativeAdBig = AdHelper.nativeAdMediumHome = AdHelper.nativeAdLanguage = null;
        AdHelper.nativeAdExit = null;
        AdHelper.homeClickCount = AdHelper.homeFirstClickCount = AdHelper.homeFirstInterShown = AdHelper.guideInterShown = 0;
        HomeActivity.adsExitShow = "false";
        HomeActivity.cached_Location = null;
        System.clearProperty("remote.config");
        com.google.firebase.remoteconfig.RemoteConfigComponent.INSTANCE.get("firebase").values.clear();
        ShadowLog.clear();
    }

    /** Writes preferences from "name=value" (file = key = name, where AdHelper's getters read) or "file/key=value". */
    public static void cfg(String... pairs) {
        for (String pair : pairs) {
            String[] kv = pair.split("=", 2);
            int slash = kv[0].indexOf('/');
            RuntimeEnvironment.getApplication().getSharedPreferences(slash < 0 ? kv[0] : kv[0].substring(0, slash), 0)
                    .edit().putString(kv[0].substring(slash + 1), kv[1]).commit();
        }
    }

    /** Writes the remote-config file that the splash's next fetch reads (no lines: an empty config). */
    public static void remoteConfig(String... lines) throws IOException {
        File file = File.createTempFile("remote", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        System.setProperty("remote.config", file.getPath());
    }

    /** Creates, starts and resumes an activity, then runs the main looper. */
    public static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks a view, runs the main looper and returns the next activity intent started, or null. */
    public static Intent tap(Activity on, int id) {
        on.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks a view and follows the screens it opens; returns the last. */
    public static Activity go(Activity on, int id) {
        on.findViewById(id).performClick();
        return follow(on);
    }

    /**
     * Clicks a view whose ad loads behind a dialog: the dialog shows and nothing opens until the load ends; then the
     * dialog is closed. Returns the activity intent started after it, or null.
     */
    public static Intent afterLoading(View view) {
        view.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(next());
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Splash and permission-screen routing: {Is_Lang, language chosen, GuideStatus, guide seen, next screen}. */
    public static final Object[][] ROUTES = {
            {"true", false, "true", false, OneTimeLangActivity.class},
            {"TRUE", false, "", false, OneTimeLangActivity.class},
            {"true", true, "true", false, GuideActivity.class},
            {"true", true, "true", true, HomeActivity.class},
            {"true", true, "false", false, HomeActivity.class},
            {"false", false, "true", false, GuideActivity.class},
            {"", true, "true", true, HomeActivity.class},
            {"", false, "", false, HomeActivity.class},
    };

    /** Stores the first four values of a ROUTES row where the routing reads them. */
    public static void route(Object[] c) {
        Context app = RuntimeEnvironment.getApplication();
        cfg("Is_Lang=" + c[0], "GuideStatus=" + c[2]);
        app.getSharedPreferences("SETLANG", 0).edit().putBoolean("color", (Boolean) c[1]).commit();
        AdHelper.setAdmobAddata(app, (Boolean) c[3]);
    }

    /** The class name of the next activity started (null if none, or one of another app). */
    public static String next() {
        return name(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The class name an intent names, or null. */
    public static String name(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The item view at index i of the RecyclerView stand-in's rows (one column without a grid). */
    public static View item(RecyclerView list, int i) {
        int span = list.layoutManager == null ? 1 : list.layoutManager.spanCount;
        return ((ViewGroup) list.rows.getChildAt(i / span)).getChildAt(i % span);
    }

    /** The logged analytics events (AdHelper.logAnalyticsEvent: "name | screen | value"), joined by ";". */
    public static String events() {
        return logs("AdHelperEvent");
    }

    /** The messages logged under a tag, joined by ";". */
    public static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining(";"));
    }

    /** Hands a GPS fix to the location listeners and runs the main looper. */
    public static void locate(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        ShadowLooper.idleMainLooper();
    }

    /** Starts the launcher activity from the launcher intent and follows the screens it opens. */
    public static Activity launch() {
        return follow(start(launcher()));
    }

    /** The intent that the launcher sends to start the app. */
    public static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Runs the main looper, then starts each activity that was started, until none is left. */
    public static Activity follow(Activity current) {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return current;
            }
            // Intents for other apps (settings, dialer) have no component here: not followed.
            if (next.getComponent() != null) {
                current = start(next);
            }
        }
        return current;
    }

    /** Creates, starts and resumes the activity that an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of every visible TextView on the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Lays the window out at a phone's size, draws it and saves it as a PNG. */
    public static void savePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 2160;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
