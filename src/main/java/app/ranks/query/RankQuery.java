/*
 * Runs one Room query against the owning DAO's database and converts the cursor into a Java
 * result, so the work can be handed to anything that accepts a Callable. The type given at
 * construction selects the mapping: 0 yields a single Integer, and any other value yields a list
 * of ColorEntity rows. The query object is kept until this instance is finalized.
 */
package app.ranks.query;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.valviria.militaryranks.data.RanksDatabase;

import app.entity.ColorEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Callable implementations for rank/color database operations
public final class RankQuery implements Callable {
    /**
     * Zero selects the single-integer path in call(). Every other value, negatives included,
     * selects the ColorEntity list path.
     */
    public final int type;
    public final ColorDao owner;
    public final RoomSQLiteQuery query;

    public RankQuery(ColorDao owner, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor;
        if (type == 0) {
            // Single integer from the first column, or null
            cursor = DBUtil.query((RanksDatabase) this.owner.database, this.query, false, null);
            try {
                // Null comes back both for an empty result and for a first row whose first column
                // is SQL NULL.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return Integer.valueOf(cursor.getInt(0));
                }
                return null;
            } finally {
                cursor.close();
            }
        } else {
            cursor = DBUtil.query((RanksDatabase) this.owner.database, this.query, false, null);
            try {
                // Column indexes are resolved once, by name, before any row is read. A missing
                // column throws here rather than partway through the rows, and the column order of
                // the SELECT does not matter.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
                int branchCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "branch_code");
                int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_order");
                int nativeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "native");
                int nameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
                int hexOneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_hex_one");
                int hexTwoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_hex_two");
                int nameNativeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_name_native");
                int nameEngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_name_english");
                // The list is presized to the row count. An empty result gives an empty list, not
                // null.
                ArrayList<ColorEntity> result = new ArrayList<>(cursor.getCount());

                // The cursor starts before the first row, so moveToNext visits every row exactly
                // once, the first included.
                while (cursor.moveToNext()) {
                    ColorEntity entity = new ColorEntity(
                        cursor.getInt(idIndex),
                        cursor.getString(countryCodeIndex),
                        cursor.getString(branchCodeIndex),
                        cursor.getInt(orderIndex),
                        cursor.getString(nativeIndex),
                        cursor.getString(nameEnglishIndex),
                        cursor.getString(hexOneIndex),
                        cursor.getString(hexTwoIndex),
                        cursor.getString(nameNativeIndex),
                        cursor.getString(nameEngIndex)
                    );
                    result.add(entity);
                }
                return result;
            } finally {
                cursor.close();
            }
        }

    }

    @Override
    public final void finalize() {
        // The query goes back to Room only when this object is collected, so repeated call()
        // invocations can reuse it until then.
        this.query.release();
    }
}
