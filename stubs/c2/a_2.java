// Stand-in for the ad SDK's load callback (play-services-ads, renamed c2.a_2): one class for the
// interstitial and app-open forms.
package c2;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    /** Loaded: gets the ad (an l2.a_2 interstitial or an M2.g6_2 app-open ad). */
    public void d(Object ad) {
    }

    /** Failed to load. */
    public void b(LoadAdError error) {
    }
}
