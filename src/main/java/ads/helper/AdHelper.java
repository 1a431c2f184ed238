package ads.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.maps.model.BitmapDescriptor;

import java.util.Locale;

import com.google.android.gms.ads.nativead.NativeAd;
import app.ads.AdFailureLogger;
import app.ads.AdLoadCallback;
import app.ads.BannerAdListener;
import app.ads.BannerAdWrapper;
import app.ads.HomeNativeAdListener;
import app.ads.InterstitialLoadCallback;
import app.ads.NativeAdListener;
import app.ads.NativeAdLoader;
import app.ui2.EventContext;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The app's static ad helper: the ad slots and counters the screens share, the settings copied
 * from remote config (app.support.Dispatcher) and read back here, the ad loaders, the native-ad
 * binding, navigation and the language.
 */
public final class AdHelper {
    /** Guide and onboarding interstitial (InterstitialLoadCallback 0, DialogAdLoadCallback). */
    public static InterstitialAd interstitialOther;
    /** First-run language interstitial (loadLanguageInterstitial). */
    public static InterstitialAd interstitialInter;
    /** Home-card interstitial (loadHomeInterstitial, DialogAdLoadCallback 3). */
    public static InterstitialAd interstitialLanguage;
    /** "Other" interstitial of Tools, the lists and the compass hub (loadInterOther). */
    public static InterstitialAd interstitialHome;

    /** Small native ad of the feature screens (showMediumNativeAd, loadNativeAdView, loadSmallNativeAd). */
    public static NativeAd nativeAdHome;
    /** Big native ad of the SIM and bank detail screens (loadBigNativeAd, loadNativeAd). */
    public static NativeAd nativeAdBig;
    /** Native ad of loadMediumNativeAd (guide, onboarding); only ever cleared. */
    public static NativeAd nativeAdMedium;
    /** Home screen native ad (loadMediumNativeHome, loadNativeHome). */
    public static NativeAd nativeAdMediumHome;
    /** First-run language native ad (loadLanguageNativeAd). */
    public static NativeAd nativeAdLanguage;
    /** Native ad of the home exit dialog (showExitNativeAd). */
    public static NativeAd nativeAdExit;
    /** Guide small native ad (EventContext's guide kind). */
    public static NativeAd nativeAdExtra;

    /** Home card taps since the last home interstitial, compared with getHomeClickNo. */
    public static int homeClickCount;
    /** Home card taps before the first home interstitial, compared with getHomeFirstClickNo. */
    public static int homeFirstClickCount;
    /** 1 once the first home interstitial has been taken; the home gate then uses homeClickCount. */
    public static int homeFirstInterShown;
    /** 1 once a guide or onboarding interstitial was shown; home then hides its native area. */
    public static int guideInterShown;
    /** Reset on every home card tap; nothing reads it. */
    public static int bannerClickCount;

    private AdHelper() {
    }

    // ---------------------------------------------------------------- preferences

    /** The string stored under file = key = name, or "" when there is none. */
    private static String getSetting(Context ctx, String name) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, "");
    }

    /** The number stored under name; 0 when missing or not a number. */
    private static int getNumber(Context ctx, String name) {
        try {
            return Integer.parseInt(getSetting(ctx, name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "on" enables every ad. */
    public static String getAdsStatus(Context ctx) {
        return getSetting(ctx, "Ads_Status");
    }

    /** Home card taps between two home interstitials. */
    public static int getHomeClickNo(Context ctx) {
        return getNumber(ctx, "Ads_HomeClick");
    }

    /** Tools, list and compass taps between two "other" interstitials. */
    public static int getAdsClickNo(Context ctx) {
        return getNumber(ctx, "Ads_AllClick");
    }

    /** "true": the first-run language screen and the Settings language row are on. */
    public static String getLangStatus(Context ctx) {
        return getSetting(ctx, "Is_Lang");
    }

    /** Same as getLangStatus. */
    public static String getLanguageStatus(Context ctx) {
        return getLangStatus(ctx);
    }

    /** Home card taps before the first home interstitial. */
    public static int getHomeFirstClickNo(Context ctx) {
        return getNumber(ctx, "HomeFirstClickNo");
    }

    /** "true": the guide follows the language screen. */
    public static String getGuideStatus(Context ctx) {
        return getSetting(ctx, "GuideStatus");
    }

    /** "false": the screens hide the navigation bar. */
    public static String getControlPanelGuide(Context ctx) {
        return getSetting(ctx, "ControlPanelGuide");
    }

    /** Same as getControlPanelGuide. */
    public static String getFullscreenFlag(Context ctx) {
        return getControlPanelGuide(ctx);
    }

    /** Unit of the guide interstitial ("" = none). */
    public static String getGuideInterAdUnitId(Context ctx) {
        return getSetting(ctx, "GuideInterAdUnitId");
    }

    /** Unit of the guide and onboarding native ad ("" = none). */
    public static String getGuideNativeAdUnitId(Context ctx) {
        return getSetting(ctx, "GuideNativeColor");
    }

    /** Non-empty: guide page 3 is the full-screen native page. */
    public static String getAdsNativeFullGuide(Context ctx) {
        return getSetting(ctx, "AdsNativeFullGuide");
    }

    /** Unit of the home-card interstitial ("" = none). */
    public static String getInterHomeAdUnitId(Context ctx) {
        return getSetting(ctx, "InterHomeColor");
    }

    /** Unit of the "other" interstitial ("" = none). */
    public static String getInterOtherAdUnitId(Context ctx) {
        return getSetting(ctx, "InterOtherAdUnitId");
    }

    /** Unit of the feature screens' native ad ("" = none). */
    public static String getNativeAdUnitId(Context ctx) {
        return getSetting(ctx, "NativeAdUnitId");
    }

    /** "true": feature screens show a native ad, otherwise a banner. */
    public static String getNativeStatus(Context ctx) {
        return getSetting(ctx, "NativeStatus");
    }

    /** "true": home shows the big native ad. */
    public static String getHomeNativeStatus(Context ctx) {
        return getSetting(ctx, "HomeNativeStatus");
    }

    /** Unit of the home native ad ("" = none). */
    public static String getHomeNativeAdUnitId(Context ctx) {
        return getSetting(ctx, "HomeNativeColor");
    }

    /** "true": the rating prompts are on. */
    public static String getRatingStatus(Context ctx) {
        return getSetting(ctx, "RatingStatus");
    }

    /** "true": the compass back ad is on. */
    public static String getBackAdsStatus(Context ctx) {
        return getSetting(ctx, "BackAdsStatus");
    }

    /** Compass clicks before its back ad. */
    public static int getBackAdClickNo(Context ctx) {
        return getNumber(ctx, "SecondAdColor");
    }

    /** Unit of the medium-rectangle banner ("" = none). */
    public static String getBannerAdUnitId(Context ctx) {
        return getSetting(ctx, "BannerAdUnitId");
    }

    /** Unit of the large banner ("" = none). */
    public static String getLargeBannerAdUnitId(Context ctx) {
        return getSetting(ctx, "LargeBannerAdUnitId");
    }

    /** Unit of the small banner ("" = none). */
    public static String getSmallBannerAdUnitId(Context ctx) {
        return getSetting(ctx, "SmallBannerAdUnitId");
    }

    /** The chosen language's ISO code; "en" until one is chosen. */
    public static String getLanguageCode(Context ctx) {
        return ctx.getSharedPreferences("LanguageCode", Context.MODE_PRIVATE).getString("LanguageCode", "en");
    }

    /** Stores the chosen language's ISO code. */
    public static void setLang(Context ctx, String code) {
        ctx.getSharedPreferences("LanguageCode", Context.MODE_PRIVATE).edit().putString("LanguageCode", code).apply();
    }

    /** Same as setLang. */
    public static void saveLanguage(Context ctx, String code) {
        setLang(ctx, code);
    }

    /** True once a language was chosen (written by the language screens under SETLANG/color). */
    public static boolean getSetLangFlag(Context ctx) {
        return ctx.getSharedPreferences("SETLANG", Context.MODE_PRIVATE).getBoolean("color", false);
    }

    /** True once the guide or onboarding was seen. */
    public static boolean getAdmobAddataFlag(Context ctx) {
        return ctx.getSharedPreferences("AdmobAddata", Context.MODE_PRIVATE).getBoolean("AdmobAddata", false);
    }

    /** Records whether the guide or onboarding was seen. */
    public static void setAdmobAddata(Context ctx, boolean seen) {
        ctx.getSharedPreferences("AdmobAddata", Context.MODE_PRIVATE).edit().putBoolean("AdmobAddata", seen).apply();
    }

    /** Records whether the user has rated the app (read as RATE1/IS_RATE). */
    public static void setRateStatus(Context ctx, boolean rated) {
        ctx.getSharedPreferences("RATE1", Context.MODE_PRIVATE).edit().putBoolean("IS_RATE", rated).apply();
    }

    /**
     * Called when the guide or onboarding reaches its feature page. Nothing reads a value it could
     * keep, so it has no effect.
     */
    public static void setHolidayGuide(Context ctx) {
    }

    // ---------------------------------------------------------------- device, locale, navigation

    /** True when the device has a connected active network. */
    public static boolean isNetworkConnected(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when ads may load: online and the ads status is "on". */
    public static boolean adsAllowed(Context ctx) {
        return isNetworkConnected(ctx) && getAdsStatus(ctx).equalsIgnoreCase("on");
    }

    /**
     * Puts the language into the context's Resources configuration, so that views inflated
     * afterwards show its strings (called before setContentView).
     */
    public static void setAppLocale(Context ctx, String code) {
        Locale locale = new Locale(code);
        Resources resources = ctx.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Records an analytics event; the app has no analytics service, so it is logged. */
    public static void logAnalyticsEvent(Context ctx, String event, String screen, String value) {
        Log.d("AdHelperEvent", event + " | " + screen + " | " + value);
    }

    /** Same as logAnalyticsEvent. */
    public static void logEvent(Context ctx, String event, String screen, String value) {
        logAnalyticsEvent(ctx, event, screen, value);
    }

    /** Opens the screen, reusing it and closing what lies above it when it is already open. */
    public static void startActivityClearTop(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** Same as startActivityClearTop. */
    public static void openActivity(Activity activity, Class<?> target) {
        startActivityClearTop(activity, target);
    }

    /** The icon of the map markers: the maps' default marker. */
    public static BitmapDescriptor createBitmapDescriptor() {
        return new BitmapDescriptor();
    }

    // ---------------------------------------------------------------- interstitials

    /** The request every ad load sends. */
    public static AdRequest request() {
        return new AdRequest(new AdRequest.Builder(2));
    }

    /** Loads the home-card interstitial into interstitialLanguage. */
    public static void loadHomeInterstitial(Context ctx) {
        String unit = getInterHomeAdUnitId(ctx);
        if (adsAllowed(ctx) && !unit.isEmpty()) {
            InterstitialAd.load(ctx, unit, request(), new AdLoadCallback(0));
        }
    }

    /** Loads the "other" interstitial into interstitialHome. */
    public static void loadInterOther(Context ctx) {
        String unit = getInterOtherAdUnitId(ctx);
        if (adsAllowed(ctx) && !unit.isEmpty()) {
            InterstitialAd.load(ctx, unit, request(), new AdLoadCallback(1));
        }
    }

    /** Loads the first-run language interstitial into interstitialInter. */
    public static void loadLanguageInterstitial(OneTimeLangActivity activity) {
        String unit = getSetting(activity, "Ads_Inter_Language");
        if (adsAllowed(activity) && !unit.isEmpty()) {
            InterstitialAd.load(activity, unit, request(), new InterstitialLoadCallback(activity, 1));
        }
    }

    // ---------------------------------------------------------------- native ads

    /** Hands a held ad to onLoaded at once, or loads one; listener (may be null) hears of a failure. */
    private static void showOrLoad(NativeAd held, Context ctx, String unit, OnNativeAdLoadedListener onLoaded, AdListener listener) {
        if (held != null) {
            onLoaded.onNativeAdLoaded(held);
        } else {
            AdLoader.load(ctx, unit, onLoaded, listener);
        }
    }

    /** Loads a small native ad into holder (guide, onboarding); placeholder hides on load. */
    public static void loadMediumNativeAd(AppCompatActivity activity, ViewGroup holder, RelativeLayout box, String unit, FrameLayout placeholder) {
        AdLoader.load(activity, unit, new NativeAdLoader(placeholder, activity, holder),
                new NativeAdListener(placeholder, box, holder, activity, unit, 0));
    }

    /** Shows the held small native ad (nativeAdHome) in holder, or loads one. */
    public static void showMediumNativeAd(AppCompatActivity activity, ViewGroup holder, RelativeLayout box, String unit, FrameLayout placeholder) {
        showOrLoad(nativeAdHome, activity, unit, new NativeAdLoader(placeholder, activity, holder),
                new NativeAdListener(placeholder, box, holder, activity, unit, 1));
    }

    /** Shows the held big native ad (nativeAdBig) in holder, or loads one. */
    public static void loadBigNativeAd(AppCompatActivity activity, ViewGroup holder, RelativeLayout box, String unit, FrameLayout placeholder) {
        showOrLoad(nativeAdBig, activity, unit, new NativeAdLoader(activity, placeholder, holder),
                new NativeAdListener(placeholder, box, holder, activity, unit, 2));
    }

    /** Shows the held small native ad in holder, or loads one with the feature-screen unit. */
    public static void loadNativeAdView(AppCompatActivity activity, FrameLayout holder, LinearLayout bannerLayout, FrameLayout placeholder) {
        showOrLoad(nativeAdHome, activity, getNativeAdUnitId(activity), new NativeAdLoader(placeholder, activity, holder),
                new AdFailureLogger(3));
    }

    /** Preloads the small native ad into nativeAdHome for the next feature screen. */
    public static void loadSmallNativeAd(Context ctx) {
        String unit = getNativeAdUnitId(ctx);
        if (adsAllowed(ctx) && !unit.isEmpty()) {
            AdLoader.load(ctx, unit, ad -> nativeAdHome = ad, new AdFailureLogger(3));
        }
    }

    /** Preloads the big native ad into nativeAdBig for the next detail screen. */
    public static void loadNativeAd(Context ctx) {
        String unit = getNativeAdUnitId(ctx);
        if (adsAllowed(ctx) && !unit.isEmpty()) {
            AdLoader.load(ctx, unit, ad -> nativeAdBig = ad, new AdFailureLogger(2));
        }
    }

    /** Shows the held home native ad (medium layout) in holder, or loads one. */
    public static void loadMediumNativeHome(HomeActivity activity, ViewGroup holder, RelativeLayout box, String unit, FrameLayout placeholder) {
        showOrLoad(nativeAdMediumHome, activity, unit, new EventContext(activity, placeholder, holder, 8),
                new HomeNativeAdListener(placeholder, box, holder, activity, unit, 0));
    }

    /** Shows the held home native ad in holder, or loads one. */
    public static void loadNativeHome(HomeActivity activity, ViewGroup holder, RelativeLayout box, String unit, FrameLayout placeholder) {
        showOrLoad(nativeAdMediumHome, activity, unit, new EventContext(activity, placeholder, holder, 8),
                new HomeNativeAdListener(placeholder, box, holder, activity, unit, 1));
    }

    /** Shows the held exit-dialog native ad in holder, or loads one with the exit unit. */
    public static void showExitNativeAd(HomeActivity activity, FrameLayout holder, RelativeLayout box, FrameLayout placeholder) {
        String unit = activity.getSharedPreferences("ads1_exit_native", Context.MODE_PRIVATE).getString("IS_GUIDE", "");
        // No listener of the app handles a failed exit ad: the dialog keeps its placeholder.
        showOrLoad(nativeAdExit, activity, unit, new EventContext(activity, placeholder, holder, 7), null);
    }

    /** Shows the held language native ad in holder, or loads one with the feature-screen unit. */
    public static void loadLanguageNativeAd(OneTimeLangActivity activity, FrameLayout holder, RelativeLayout box, FrameLayout placeholder) {
        // No listener of the app handles a failed language ad: the screen keeps its placeholder.
        showOrLoad(nativeAdLanguage, activity, getNativeAdUnitId(activity), new EventContext(activity, placeholder, holder, 6), null);
    }

    /**
     * Binds a native ad into its inflated view: the view gets the ad, and its headline, body and
     * action texts go into the layout's text views where it has them.
     */
    public static void bindNativeAd(NativeAd ad, NativeAdView view) {
        if (ad == null) {
            return;
        }
        TextView headline = view.findViewById(R.id.ad_headline);
        if (headline != null) {
            headline.setText(ad.getHeadline());
            view.setHeadlineView(headline);
        }
        TextView body = view.findViewById(R.id.ad_body);
        if (body != null) {
            body.setText(ad.getBody());
            view.setBodyView(body);
        }
        TextView action = view.findViewById(R.id.btn_txt);
        if (action != null) {
            action.setText(ad.getCallToAction());
            view.setCallToActionView(action);
        }
        // Set last, as the SDK asks: the view then tracks the asset views registered above.
        view.setNativeAd(ad);
    }

    /** Binds nativeAdHome into the small native view. */
    public static void populateSmallNativeAd(NativeAdView view, Activity activity) {
        bindNativeAd(nativeAdHome, view);
    }

    /** Binds nativeAdBig into the big native view. */
    public static void populateBigNativeAd(NativeAdView view, Activity activity) {
        bindNativeAd(nativeAdBig, view);
    }

    /** Binds nativeAdExit into the exit dialog's native view. */
    public static void populateHomeNativeAd(NativeAdView view, HomeActivity activity) {
        bindNativeAd(nativeAdExit, view);
    }

    /** Binds nativeAdMediumHome into the home native view. */
    public static void populateMediumNativeAdHome(NativeAdView view, HomeActivity activity) {
        bindNativeAd(nativeAdMediumHome, view);
    }

    /** Binds the language screen's native ad into its view. */
    public static void populateLanguageNativeAd(NativeAd ad, NativeAdView view, OneTimeLangActivity activity) {
        bindNativeAd(ad, view);
    }

    // ---------------------------------------------------------------- banners

    /** Loads a banner of the given unit and size into bannerLayout (replacing what it held). */
    private static void showBanner(Activity activity, LinearLayout bannerLayout, String unit, AdSize size, AdListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unit);
        adView.setAdSize(size);
        adView.setAdListener(listener);
        bannerLayout.removeAllViews();
        bannerLayout.addView(adView);
        adView.loadAd(request());
    }

    /** A 320x50 banner of the small-banner unit; placeholder hides on load. */
    public static void showSmallBanner(Activity activity, LinearLayout bannerLayout, FrameLayout placeholder) {
        showBanner(activity, bannerLayout, getSmallBannerAdUnitId(activity), new AdSize(320, 50), new BannerAdListener(placeholder, 0));
    }

    /** A 320x100 banner of the large-banner unit; placeholder hides on load, all three views on failure. */
    public static void showLargeBanner(Activity activity, LinearLayout bannerLayout, FrameLayout placeholder, RelativeLayout box) {
        showBanner(activity, bannerLayout, getLargeBannerAdUnitId(activity), new AdSize(320, 100), new BannerAdWrapper(placeholder, bannerLayout, box));
    }

    /** A 300x250 banner of the banner unit; placeholder hides on load, all three views on failure. */
    public static void showMediumRectangleBanner(Activity activity, LinearLayout bannerLayout, FrameLayout placeholder, RelativeLayout box) {
        showBanner(activity, bannerLayout, getBannerAdUnitId(activity), new AdSize(300, 250), new BannerAdWrapper(placeholder, box, bannerLayout));
    }
}
