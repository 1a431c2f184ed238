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
    public boolean listening;
    public int retries;

    /** canMakeHttpStreamConnection: true while listeners wait for updates. */
    public boolean a() {
        return this.listening;
    }

    /** makeRealtimeHttpConnection retry: counted, no connection is made. */
    public void h() {
        this.retries++;
    }
}
