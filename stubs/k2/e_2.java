// Stand-in for an ad SDK internal holder (play-services-ads, renamed k2.e_2) left behind by inlining.
package k2;

public final class e_2 {
    public static M2.Ut b;

    private e_2() {
    }
}
