package O0;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Room's InvalidationTracker: its database, pending flag, observers and cleanup statement. */
public class c_2 {
    public g_2 c;
    public final AtomicBoolean d = new AtomicBoolean();
    public final ObserverMap h = new ObserverMap();
    public Statement f;
    public boolean initialized;

    /** ensureInitialization: true once the tracker is set up on an open database. */
    public boolean a() {
        return this.initialized && this.c.c.h().b.isOpen();
    }
}
