// Stand-in for the ad SDK's AdSize (play-services-ads, renamed a2.g_2).
package a2;

public final class g_2 {
    /** BANNER, 320x50. */
    public static final g_2 h = new g_2(320, 50);
    /** INVALID, which the inline adaptive size returns when the screen is unknown. */
    public static final g_2 l = new g_2(0, 0);

    /** The height in dp (read back); the width is not needed here. */
    public final int height;
    /** Maximum height of an inline adaptive size. */
    public int e_3;
    /** Inline adaptive flag. */
    public boolean d;

    public g_2(int width, int height) {
        this.height = height;
    }
}
