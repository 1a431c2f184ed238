package O0;

/** Stand-in for SupportSQLiteOpenHelper: gives the writable database. */
public class OpenHelper {
    public final T0.b_2 database;

    public OpenHelper(T0.b_2 database) {
        this.database = database;
    }

    /** getWritableDatabase. */
    public T0.b_2 h() {
        return this.database;
    }
}
