package androidx.sqlite.db;

/** Stand-in for Room's SimpleSQLiteQuery: a query without arguments. */
public class SimpleSQLiteQuery {
    public final String sql;

    public SimpleSQLiteQuery(String sql) {
        this.sql = sql;
    }
}
