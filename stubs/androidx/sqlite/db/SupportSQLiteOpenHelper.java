package androidx.sqlite.db;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Stand-in for SupportSQLiteOpenHelper: gives the writable database. */
public class SupportSQLiteOpenHelper {
    public final FrameworkSQLiteDatabase database;

    public SupportSQLiteOpenHelper(FrameworkSQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Hands back the database given to the constructor, unlike the real helper, which opens or
     * creates the database on demand.
     */
    public FrameworkSQLiteDatabase getWritableDatabase() {
        return this.database;
    }
}
