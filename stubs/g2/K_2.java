// Stand-in for the ad SDK's ad manager (play-services-ads, renamed g2.K_2).
package g2;

public class K_2 {
    /** Response info: the stand-in has none. */
    public w0_2 n() {
        return null;
    }
}
