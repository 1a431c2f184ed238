// Stand-in for the ad SDK's AdRequest.Builder (play-services-ads, renamed a2.e_2).
package a2;

import android.os.Bundle;

public final class e_2 {
    /** Network extras added with b(..), or null. */
    public Bundle extras;

    /** The argument is R8's merged-class selector and is ignored. */
    public e_2(int kind) {
    }

    /** addNetworkExtrasBundle: keeps the extras and returns this builder. */
    public e_2 b(Bundle extras) {
        this.extras = extras;
        return this;
    }
}
