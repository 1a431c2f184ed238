package V4;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (no realtime server here). */
public class k_2 {
    public final MetadataClient o = new MetadataClient();
    /** Clock. */
    public final Object n = new Object();
    /** A y4.c_2. */
    public Object i;
    public ScheduledExecutorService f;

    /** canMakeHttpStreamConnection: never, as there is no realtime server. */
    public boolean a() {
        return false;
    }

    /** makeRealtimeHttpConnection retry: no connection is made. */
    public void h() {
    }
}
