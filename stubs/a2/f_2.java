// Stand-in for the ad SDK's AdRequest (play-services-ads, renamed a2.f_2), built from a2.e_2.
package a2;

import android.os.Bundle;

public final class f_2 {
    /** The builder's network extras, or null (read-back). */
    public final Bundle extras;

    public f_2(e_2 builder) {
        this.extras = builder.extras;
    }
}
