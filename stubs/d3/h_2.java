package d3;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the Play services measurement SDK (not rebuilt): its database. */
public class h_2 {
    /** A d3.h0_2. */
    public Object b;
    public SQLiteDatabase database;
    public final O_2 logger = new O_2();

    public h_2(n1_2 scheduler) {
    }

    public void z() {
    }

    public void H0() {
    }

    public void u() {
    }

    public void y() {
    }

    /** True when the database file exists. */
    public boolean h0() {
        return this.database != null;
    }

    public SQLiteDatabase C() {
        return this.database;
    }

    public O_2 k() {
        return this.logger;
    }
}
