// Stand-in for the ad SDK's AppOpenAd.load (play-services-ads), next to the ads/component fragment: no network.
package ads.component;

import android.content.Context;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.LoadAdError;

public final class AdRequester {
    private AdRequester() {
    }

    /** Posts cb.d(new app-open ad) for a non-empty unit, or cb.b(error) (empty unit or MobileAds.failLoads). */
    public static void loadAd(Context context, String unitId, a2.f_2 request, c2.a_2 cb) {
        final String reason = MobileAds.failReason(unitId);
        MobileAds.post(() -> {
            if (reason == null) {
                cb.d(new M2.g6_2());
            } else {
                cb.b(LoadAdError.noFill(reason));
            }
        });
    }
}
