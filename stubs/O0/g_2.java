package O0;

import android.database.Cursor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Stand-in for Room's RoomDatabase: the open helper, its close lock and queries. */
public class g_2 {
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    public OpenHelper c;
    /** Write-ahead logging: read the invalidation log inside a transaction. */
    public boolean f;

    /** query: runs the query on the writable database. */
    public Cursor g(S0.a_2 query) {
        return this.c.h().b.rawQuery(query.sql, null);
    }
}
