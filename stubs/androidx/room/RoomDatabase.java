package androidx.room;

import android.database.Cursor;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Stand-in for Room's RoomDatabase: the open helper, its close lock and queries. */
public class RoomDatabase {
    public final ReentrantReadWriteLock mCloseLock = new ReentrantReadWriteLock();
    public SupportSQLiteOpenHelper mOpenHelper;
    /** Write-ahead logging: read the invalidation log inside a transaction. */
    public boolean f;

    /** Runs the query on the writable database. */
    public Cursor query(SimpleSQLiteQuery query) {
        return this.mOpenHelper.getWritableDatabase().mDelegate.rawQuery(query.sql, null);
    }
}
