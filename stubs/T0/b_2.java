package T0;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for Room's FrameworkSQLiteDatabase: hands on to SQLiteDatabase. */
public class b_2 {
    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase database) {
        this.b = database;
    }

    /** beginTransaction. */
    public void a() {
        this.b.beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void n() {
        this.b.setTransactionSuccessful();
    }

    /** endTransaction. */
    public void j() {
        this.b.endTransaction();
    }
}
