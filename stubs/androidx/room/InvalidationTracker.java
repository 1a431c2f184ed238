package androidx.room;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Room's InvalidationTracker: its database, pending flag, observers and cleanup statement. */
public class InvalidationTracker {
    /** Stand-in for Room's InvalidationTracker.ObserverWrapper. */
    public static class ObserverWrapper {
    }

    public RoomDatabase mDatabase;
    public final AtomicBoolean mPendingRefresh = new AtomicBoolean();
    public final SafeIterableMap mObserverMap = new SafeIterableMap();
    public SupportSQLiteStatement mCleanupStatement;
    public boolean initialized;

    /** True once the tracker is set up on an open database. */
    public boolean ensureInitialization() {
        return this.initialized && this.mDatabase.mOpenHelper.getWritableDatabase().mDelegate.isOpen();
    }
}
