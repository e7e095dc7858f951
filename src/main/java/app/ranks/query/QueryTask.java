/*
 * Runs one RoomSQLiteQuery against a BranchDao's database as a Callable. Kind 0 returns the first
 * column of the first row as an Integer or null, and any other kind maps every row into a
 * BranchEntity and returns the list. The task holds the query: call closes each cursor but leaves
 * the query open, and finalize releases it.
 */
package app.ranks.query;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.BranchEntity;
import app.valviria.militaryranks.data.RanksDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final int kind;
    public final BranchDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Kind comes last among the parameters, though it is the first field; the query is held until
     * finalize.
     */
    public QueryTask(BranchDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0:
                RanksDatabase db = (RanksDatabase) dao.database;
                Cursor c = DBUtil.query(db, query, false, null);
                try {
                    if (c.moveToFirst()) {
                        if (!c.isNull(0)) {
                            return Integer.valueOf(c.getInt(0));
                        }
                    }
                    return null;
                } finally {
                    c.close();
                }
            // Column positions are found once by name before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if the query does not return a column, so all ten
            // must be selected.
            default:
                db = (RanksDatabase) dao.database;
                c = DBUtil.query(db, query, false, null);
                try {
                    int id = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int countryCode = CursorUtil.getColumnIndexOrThrow(c, "country_code");
                    int branchCode = CursorUtil.getColumnIndexOrThrow(c, "branch_code");
                    int assetsPath = CursorUtil.getColumnIndexOrThrow(c, "assets_path");
                    int type = CursorUtil.getColumnIndexOrThrow(c, "type");
                    int nameNative = CursorUtil.getColumnIndexOrThrow(c, "name_native");
                    int nameEN = CursorUtil.getColumnIndexOrThrow(c, "name_en");
                    int numberActive = CursorUtil.getColumnIndexOrThrow(c, "number_active");
                    int numberReserves = CursorUtil.getColumnIndexOrThrow(c, "number_reserves");
                    int colorsName = CursorUtil.getColumnIndexOrThrow(c, "colors_name");

                    // Sized to the row count. A fresh cursor starts before the first row, so
                    // moveToNext visits each row once, and a query with no rows returns an empty
                    // list rather than null.
                    ArrayList destination = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        // Argument order follows the column lookups above; id is read with getInt
                        // and every other column with getString, so a NULL text column arrives as
                        // null.
                        BranchEntity entity = new BranchEntity(
                                c.getInt(id),
                                c.getString(countryCode),
                                c.getString(branchCode),
                                c.getString(assetsPath),
                                c.getString(type),
                                c.getString(nameNative),
                                c.getString(nameEN),
                                c.getString(numberActive),
                                c.getString(numberReserves),
                                c.getString(colorsName)
                        );
                        destination.add(entity);
                    }
                    return destination;
                } finally {
                    c.close();
                }
        }
    }

    /**
     * Both kinds release the query when this task is finalized.
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                query.release();
                return;
        }

    }
}
