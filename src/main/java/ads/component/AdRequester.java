// Stand-in for the ad SDK's AppOpenAd.load (play-services-ads), next to the ads/component fragment: no network.
package ads.component;

import android.content.Context;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

public final class AdRequester {
    private AdRequester() {
    }

    /** Posts cb.onAdLoaded(new app-open ad) for a non-empty unit, or cb.onAdFailedToLoad(error) (empty unit or MobileAds.failLoads). */
    public static void loadAd(Context context, String unitId, AdRequest request, com.google.android.gms.ads.AdLoadCallback cb) {
        final String reason = MobileAds.failReason(unitId);
        MobileAds.post(() -> {
            if (reason == null) {
                cb.onAdLoaded(new M2.g6_2());
            } else {
                cb.onAdFailedToLoad(LoadAdError.noFill(reason));
            }
        });
    }
}
