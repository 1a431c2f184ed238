// Stand-in for the ad SDK's BaseAdView (play-services-ads, renamed a2.j_2): a banner slot, nothing drawn.
package a2;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;
    public AdListener adListener;
    /** The last request loaded, or null (read-back). */
    public AdRequest request;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** loadAd: posts the listener's onAdLoaded() for a non-empty unit, or onAdFailedToLoad(error) (empty unit or MobileAds.failLoads). */
    public void a(AdRequest request) {
        this.request = request;
        final String reason = MobileAds.failReason(adUnitId);
        MobileAds.post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (reason == null) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(LoadAdError.noFill(reason));
            }
        });
    }
}
