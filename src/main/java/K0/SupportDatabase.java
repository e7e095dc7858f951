package K0;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The shrunk name under which the schema code runs SQL on the database it is given. */
public final class SupportDatabase {
    public final SupportSQLiteDatabase db;

    public SupportDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void execSql(String sql) {
        db.execSQL(sql);
    }
}
