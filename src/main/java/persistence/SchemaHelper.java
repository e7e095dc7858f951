/*
 * Opens or creates the named SQLite database at the given version with the default cursor factory;
 * creating and upgrading run no statements here.
 */
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the event store's database at its schema version. */
public final class SchemaHelper extends SQLiteOpenHelper {
    public SchemaHelper(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
