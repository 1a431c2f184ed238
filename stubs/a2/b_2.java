// Stand-in for the ad SDK's AdListener (play-services-ads, renamed a2.b_2): banner and native ad events.
package a2;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    /** An ad event (closed, opened or impression; the code does not say which). */
    public void a() {
    }

    /** Failed to load. */
    public void b(LoadAdError error) {
    }

    /** An ad event (closed, opened or impression). */
    public void c() {
    }

    /** Loaded. */
    public void d() {
    }

    /** An ad event (closed, opened or impression). */
    public void i() {
    }

    /** Clicked. */
    public void m() {
    }
}
