// Stand-in for the ad SDK's FullScreenContentCallback (play-services-ads, renamed a2.t_2).
package a2;

import com.google.android.gms.ads.AdError;

public abstract class t_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void c(AdError error) {
    }

    /** Showed. */
    public void e() {
    }
}
