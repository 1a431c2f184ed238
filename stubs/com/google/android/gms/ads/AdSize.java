// Stand-in for the ad SDK's AdSize (play-services-ads).
package com.google.android.gms.ads;

public final class AdSize {
    /** 320x50. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** What the inline adaptive size gives when the screen is unknown. */
    public static final AdSize INVALID = new AdSize(0, 0);

    /** The height in dp (read back); the width is not needed here. */
    public final int height;
    /** Maximum height of an inline adaptive size. */
    public int maxHeight;
    public boolean inlineAdaptive;

    public AdSize(int width, int height) {
        this.height = height;
    }
}
