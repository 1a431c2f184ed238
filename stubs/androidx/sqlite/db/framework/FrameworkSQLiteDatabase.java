/*
 * Passes transaction begin, success and end calls straight to the wrapped SQLiteDatabase.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for Room's FrameworkSQLiteDatabase: hands on to SQLiteDatabase. */
public class FrameworkSQLiteDatabase {
    public final SQLiteDatabase mDelegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.mDelegate = database;
    }

    /** beginTransaction. */
    public void a() {
        this.mDelegate.beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void n() {
        this.mDelegate.setTransactionSuccessful();
    }

    /** endTransaction. */
    public void j() {
        this.mDelegate.endTransaction();
    }
}
