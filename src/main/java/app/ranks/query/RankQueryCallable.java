package app.ranks.query;

import android.database.Cursor;

import androidx.fragment.app.L;

import app.valviria.militaryranks.data.RanksDatabase;

import app.entity.RankEntity;

import sqlite.PooledQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the pooled query against owner.holder. Kind 0 returns an Integer or null. Every other kind
 * returns a list of RankEntity in cursor order, which is empty but never null when there are no
 * rows.
 */
public final class RankQueryCallable implements Callable {

    public final int kind;
    public final TypedArrayHolder owner;
    public final PooledQuery query;

    public RankQueryCallable(TypedArrayHolder pool, PooledQuery query, int kind) {
        this.kind = kind;
        this.owner = pool;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    Cursor cursor = L.x((RanksDatabase) owner.holder, query, false);
                    try {
                        // Null when there are no rows or the first column is NULL. Only the first
                        // row is read.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
            default:
                {
                    Cursor cursor = L.x((RanksDatabase) owner.holder, query, false);
                    ArrayList list;
                    try {
                        // Every column is resolved first, so a missing column throws before any
                        // row is read, even on an empty result.
                        int idColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "id");
                        int countryCodeColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "country_code");
                        int branchCodeColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "branch_code");
                        int typeColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "type");
                        int nameNativeColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "name_native");
                        int nameEnColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "name_en");
                        int natoRankColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "nato_rank");
                        int orderColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "order");
                        int insigniaHeadColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "insignia_head");
                        int insigniaLapelColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "insignia_lapel");
                        int insigniaShoulderColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "insignia_shoulder");
                        int insigniaSleeveColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "insignia_sleeve");
                        int insigniaCuffColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "insignia_cuff");
                        // The list is presized to the row count, so adding rows never grows it.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idColumn);
                            String countryCode = cursor.getString(countryCodeColumn);
                            String branchCode = cursor.getString(branchCodeColumn);
                            String type = cursor.getString(typeColumn);
                            String nameNative = cursor.getString(nameNativeColumn);
                            String nameEn = cursor.getString(nameEnColumn);
                            String natoRank = cursor.getString(natoRankColumn);
                            int order = cursor.getInt(orderColumn);
                            String insigniaHead = cursor.getString(insigniaHeadColumn);
                            String insigniaLapel = cursor.getString(insigniaLapelColumn);
                            String insigniaShoulder = cursor.getString(insigniaShoulderColumn);
                            String insigniaSleeve = cursor.getString(insigniaSleeveColumn);
                            String insigniaCuff = cursor.getString(insigniaCuffColumn);
                            list.add(new RankEntity(id, countryCode, branchCode, type, nameNative, nameEn, natoRank,
                                    order, insigniaHead, insigniaLapel, insigniaShoulder, insigniaSleeve,
                                    insigniaCuff));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    /**
     * The query is released only here, so repeated call() invocations reuse it until the callable
     * is collected.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                query.release();
                break;
            default:
                query.release();
                break;
        }
    }
}
