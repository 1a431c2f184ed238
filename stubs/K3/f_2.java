// Stand-in for Play in-app review's service client (play review, renamed K3.f_2): no review service is
// reached, so the context is not kept.
package K3;

import android.content.Context;

public final class f_2 {
    public f_2(Context context) {
    }
}
