// Stand-in for the ad SDK's AppOpenAd (play-services-ads, renamed M2.g6_2): no network.
package M2;

import android.app.Activity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class g6_2 {
    /** Holds the full-screen callback, as the app writes it (b.a = callback). */
    public final Callbacks b = new Callbacks();
    /** How often show ran (read-back). */
    public int shows;

    public static final class Callbacks {
        /** The full-screen callback. */
        public FullScreenContentCallback a;
    }

    /** show: posted; the callback set when the task runs hears showed, then dismissed. */
    public void b(Activity activity) {
        MobileAds.post(() -> {
            shows++;
            MobileAds.showed(b.a);
        });
    }
}
