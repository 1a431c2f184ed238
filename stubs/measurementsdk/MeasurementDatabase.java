package measurementsdk;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the Play services measurement SDK (not rebuilt): its database. */
public class MeasurementDatabase {
    /** A Scion. */
    public Object scion;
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
    public boolean databaseExists() {
        return this.database != null;
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    public MeasurementLogger logger() {
        return this.logger;
    }
}
