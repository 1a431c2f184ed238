// Stand-in for the ad SDK's InterstitialAd (play-services-ads, renamed l2.a_2): no network.
package l2;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;

public final class a_2 {
    /** The unit id this ad was loaded for. */
    public final String unitId;
    /** The full-screen callback that the next show reports to. */
    public FullScreenContentCallback callback;
    /** How often show ran (read-back). */
    public int shows;

    public a_2(String unitId) {
        this.unitId = unitId;
    }

    /** load: posts cb.onAdLoaded(new ad) for a non-empty unit, or cb.onAdFailedToLoad(error) (empty unit or MobileAds.failLoads). */
    public static void a(Context context, String unitId, AdRequest request, com.google.android.gms.ads.AdLoadCallback cb) {
        final String reason = MobileAds.failReason(unitId);
        MobileAds.post(() -> {
            if (reason == null) {
                cb.onAdLoaded(new a_2(unitId));
            } else {
                cb.onAdFailedToLoad(LoadAdError.noFill(reason));
            }
        });
    }

    /**
     * show: posted. The callback is read when the task runs, because callers attach it after
     * calling show; it hears showed, then dismissed.
     */
    public void c(Activity activity) {
        MobileAds.post(() -> {
            shows++;
            MobileAds.showed(callback);
        });
    }

    /** Alias of c(Activity). */
    public void show(Activity activity) {
        c(activity);
    }

    /** setFullScreenContentCallback. */
    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Alias of b(FullScreenContentCallback). */
    public void setCallback(FullScreenContentCallback callback) {
        b(callback);
    }
}
