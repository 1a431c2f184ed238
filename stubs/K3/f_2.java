// Stand-in for Play in-app review's service client (play review, renamed K3.f_2): keeps its Context.
package K3;

import android.content.Context;

public final class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }
}
