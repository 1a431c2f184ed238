// Stand-in for GMS GoogleApiClient (play-services-base, renamed C2.A_2): connecting always succeeds.
package C2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public final class A_2 {
    public final Context context;
    /** The builder's connection callbacks. */
    public final ArrayList<Object> callbacks;
    public boolean connected;
    /** Set by disconnect, so that a connect still pending calls nobody back. */
    private boolean disconnected;

    public A_2(B2.j_2 builder) {
        this.context = builder.context;
        this.callbacks = builder.l;
    }

    /** connect: posts onConnected to each connection callback. */
    public void a() {
        disconnected = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (disconnected) {
                return;
            }
            connected = true;
            for (Object cb : new ArrayList<>(callbacks)) {
                ((B2.k_2) cb).t1(null);
            }
        });
    }

    /** Alias of a(). */
    public void connect() {
        a();
    }

    /** disconnect: ends the connection, and a connect still pending. */
    public void disconnect() {
        disconnected = true;
        connected = false;
    }

    /** execute: runs the pending API call. */
    public void b(S2.b_2 call) {
        call.run();
    }
}
