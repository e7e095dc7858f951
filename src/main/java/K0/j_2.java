package K0;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The shrunk name of a compiled statement as the adapters use it: d binds a string, f a long, b
 * runs an update or delete.
 */
public final class j_2 {
    public final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void d(int index, String value) {
        statement.bindString(index, value);
    }

    public void f(int index, long value) {
        statement.bindLong(index, value);
    }

    public int b() {
        return statement.executeUpdateDelete();
    }
}
