// Stand-in for GMS GoogleApiClient.Builder (play-services-base, renamed B2.j_2).
package B2;

import android.content.Context;
import java.util.ArrayList;

public final class j_2 {
    public final Context context;
    /** Connection callbacks (B2.k_2); connectionCallbacks is the same list. */
    public final ArrayList<Object> l = new ArrayList<>();
    public final ArrayList<Object> connectionCallbacks = l;
    /** Connection failure listeners (B2.l_2); failedListeners is the same list. */
    public final ArrayList<Object> m = new ArrayList<>();
    public final ArrayList<Object> failedListeners = m;

    public j_2(Context context) {
        this.context = context;
    }

    /** addApi: every API connects here, so none needs to be kept. */
    public j_2 a(Object api) {
        return this;
    }

    /** Alias of a(Object). */
    public j_2 addApi(Object api) {
        return a(api);
    }

    /** build. */
    public C2.A_2 b() {
        return new C2.A_2(this);
    }

    /** Alias of b(). */
    public C2.A_2 build() {
        return b();
    }
}
