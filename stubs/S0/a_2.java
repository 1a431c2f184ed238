package S0;

/** Stand-in for Room's SimpleSQLiteQuery: a query without arguments. */
public class a_2 {
    public final String sql;

    public a_2(String sql) {
        this.sql = sql;
    }
}
