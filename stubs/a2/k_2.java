// Stand-in for the ad SDK's LoadAdError (play-services-ads, renamed a2.k_2), an AdError.
package a2;

public final class k_2 extends z2.l_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** A load failure of the stand-in SDK (code 3, no fill) with the given reason. */
    public static k_2 noFill(String reason) {
        return new k_2(3, reason, "com.google.android.gms.ads");
    }
}
