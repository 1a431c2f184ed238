// Stand-in for the ad SDK's AdView (play-services-ads, renamed a2.h_2).
package a2;

import android.content.Context;

public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
