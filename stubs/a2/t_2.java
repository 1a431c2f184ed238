// Stand-in for the ad SDK's FullScreenContentCallback (play-services-ads, renamed a2.t_2).
package a2;

public abstract class t_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void c(z2.l_2 error) {
    }

    /** Showed. */
    public void e() {
    }
}
