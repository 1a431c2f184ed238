package O0;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for SupportSQLiteStatement: a compiled update statement. */
public class Statement {
    public final SQLiteStatement statement;

    public Statement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** executeUpdateDelete: the number of changed rows. */
    public int o() {
        return this.statement.executeUpdateDelete();
    }
}
