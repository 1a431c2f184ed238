package measurementsdk;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the Play services measurement SDK (not rebuilt): its database. */
public class MeasurementDatabase {
    /** A Scion. */
    public Object b;
    public SQLiteDatabase database;
    public final MeasurementLogger logger = new MeasurementLogger();

    public MeasurementDatabase(UploadCoordinator scheduler) {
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

    public MeasurementLogger k() {
        return this.logger;
    }
}
