package app.support;

import android.content.Context;
import android.util.Log;

import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;
import com.google.android.gms.tasks.Task;

import app.tasks.TaskRunner;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Completion listener of the splash's remote-config fetch (SpleshActivity.fetchRemoteConfig).
 */
public final class Dispatcher implements OnCompleteListener {
    /**
     * Where each remote-config value is kept for the screens: {remote-config key, which is also
     * the preference file, preference key}. The first rows are the values AdHelper's getters read
     * (key = file); the rest are the preferences the screens read directly.
     */
    static final String[][] PREFERENCES = {
            {"Ads_Status", "Ads_Status"},
            {"Ads_HomeClick", "Ads_HomeClick"},
            {"Ads_AllClick", "Ads_AllClick"},
            {"Is_Lang", "Is_Lang"},
            {"HomeFirstClickNo", "HomeFirstClickNo"},
            {"GuideStatus", "GuideStatus"},
            {"ControlPanelGuide", "ControlPanelGuide"},
            {"GuideInterAdUnitId", "GuideInterAdUnitId"},
            {"GuideNativeColor", "GuideNativeColor"},
            {"AdsNativeFullGuide", "AdsNativeFullGuide"},
            {"InterHomeColor", "InterHomeColor"},
            {"InterOtherAdUnitId", "InterOtherAdUnitId"},
            {"NativeAdUnitId", "NativeAdUnitId"},
            {"NativeStatus", "NativeStatus"},
            {"HomeNativeStatus", "HomeNativeStatus"},
            {"HomeNativeColor", "HomeNativeColor"},
            {"RatingStatus", "RatingStatus"},
            {"BackAdsStatus", "BackAdsStatus"},
            {"SecondAdColor", "SecondAdColor"},
            {"BannerAdUnitId", "BannerAdUnitId"},
            {"LargeBannerAdUnitId", "LargeBannerAdUnitId"},
            {"SmallBannerAdUnitId", "SmallBannerAdUnitId"},
            {"aa_is_splash_inter", "IS_GUIDE"},
            {"ads1_inter_splash", "IS_GUIDE"},
            {"ISLANGNATIVE", "color"},
            {"Ads_Inter_Language", "Ads_Inter_Language"},
            {"InlineBanner", "color"},
            {"aa_privacy_policy", "IS_GUIDE"},
            {"isExitAds", "color"},
            {"ads1_exit_native", "IS_GUIDE"},
    };

    public final SpleshActivity activity;
    public final int kind;

    public Dispatcher(SpleshActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Runs when the fetch completes, whatever its outcome (an absent value reads as "").
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (kind) {
            // 24: copy every remote-config value into the preference the app reads, then go on
            // with the splash (ad choice and routing: TaskRunner case 15).
            case 24:
            default:
                for (String[] row : PREFERENCES) {
                    activity.getSharedPreferences(row[0], Context.MODE_PRIVATE).edit()
                            .putString(row[1], activity.remoteConfig.getString(row[0])).apply();
                }
                Log.d("Dispatcher", "remote config stored, successful: " + task.isSuccessful());
                new TaskRunner(activity, 15).run();
                return;
        }
    }
}
