package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for SupportSQLiteStatement: a compiled update statement. */
public class SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** The number of changed rows. */
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
