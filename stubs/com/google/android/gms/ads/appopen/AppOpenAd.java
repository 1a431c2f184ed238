// Stand-in for the ad SDK's AppOpenAd (play-services-ads): no network.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class AppOpenAd {
    /** The full-screen callback that the next show reports to. */
    public FullScreenContentCallback callback;
    /** How often show ran (read-back). */
    public int shows;

    /** Posts cb.onAdLoaded(new ad) for a non-empty unit, or cb.onAdFailedToLoad(error) (empty unit or MobileAds.failLoads). */
    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback cb) {
        final String reason = MobileAds.failReason(unitId);
        MobileAds.post(() -> {
            if (reason == null) {
                cb.onAdLoaded(new AppOpenAd());
            } else {
                cb.onAdFailedToLoad(LoadAdError.noFill(reason));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Posted; the callback set when the task runs hears showed, then dismissed. */
    public void show(Activity activity) {
        MobileAds.post(() -> {
            shows++;
            MobileAds.showed(callback);
        });
    }
}
