package app.ranks.query;

import sql.QueryStatement;

import android.database.Cursor;

import androidx.fragment.app.L;

import app.valviria.militaryranks.data.RanksDatabase;

import app.entity.ColorEntity;

import navigation.NavControllerFinder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Callable implementations for rank/color database operations
public final class RankQuery implements Callable {
    public final int type;
    public final RankDatabaseHolder owner;
    public final QueryStatement query;

    public RankQuery(RankDatabaseHolder owner, QueryStatement query, int type) {
        this.type = type;
        this.owner = owner;
        this.query = query;
    }

    /**
     * For type 0, returns the first column of the first row as an Integer. Any other type returns
     * a list of ColorEntity rows.
     */
    @Override
    public final Object call() {
        Cursor cursor;
        if (type == 0) {
            // Single integer from the first column, or null
            cursor = L.x((RanksDatabase) this.owner.database, this.query, false);
            try {
                // Returns null both when there are no rows and when the first column is SQL NULL.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return Integer.valueOf(cursor.getInt(0));
                }
                return null;
            } finally {
                // The cursor is closed on every path, including when reading throws.
                cursor.close();
            }
        } else {
            cursor = L.x((RanksDatabase) this.owner.database, this.query, false);
            try {
                int idIndex = NavControllerFinder.requireColumn(cursor, "id");
                int countryCodeIndex = NavControllerFinder.requireColumn(cursor, "country_code");
                int branchCodeIndex = NavControllerFinder.requireColumn(cursor, "branch_code");
                int orderIndex = NavControllerFinder.requireColumn(cursor, "color_order");
                int nativeIndex = NavControllerFinder.requireColumn(cursor, "native");
                int nameEnglishIndex = NavControllerFinder.requireColumn(cursor, "name_english");
                int hexOneIndex = NavControllerFinder.requireColumn(cursor, "color_hex_one");
                int hexTwoIndex = NavControllerFinder.requireColumn(cursor, "color_hex_two");
                int nameNativeIndex = NavControllerFinder.requireColumn(cursor, "color_name_native");
                int nameEngIndex = NavControllerFinder.requireColumn(cursor, "color_name_english");
                // Column positions are resolved once before the loop. The list is presized to the
                // row count.
                ArrayList<ColorEntity> result = new ArrayList<>(cursor.getCount());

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

    /**
     * The statement is released only when this object is collected, so call() may run several
     * times on the same query.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
