/*
 * Runs one Room query against the database kept in the owning TypedArrayHolder's holder field and
 * maps the result by kind. Kind 0 gives the first column of the first row as an Integer, or null.
 * Any other kind reads every row into a list of RankEntity. The cursor is closed whether mapping
 * succeeds or throws, and the query returns to Room's pool only in finalize().
 */
package app.ranks.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.valviria.militaryranks.data.RanksDatabase;

import app.entity.RankEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RankQueryCallable implements Callable {

    /**
     * 0 picks the scalar path; every other value, such as 2, picks the list path.
     */
    public final int kind;
    /**
     * Its holder field must be a RanksDatabase, or call() throws ClassCastException.
     */
    public final TypedArrayHolder owner;
    public final RoomSQLiteQuery query;

    public RankQueryCallable(TypedArrayHolder pool, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = pool;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    Cursor cursor = DBUtil.query((RanksDatabase) owner.holder, query, false, null);
                    try {
                        // No row and a NULL first value both give null, so callers cannot tell the
                        // two apart.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
            default:
                {
                    Cursor cursor = DBUtil.query((RanksDatabase) owner.holder, query, false, null);
                    ArrayList list;
                    try {
                        // Indexes are looked up by name, so the SELECT may order its columns
                        // freely; a missing name throws IllegalArgumentException before any row is
                        // read.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int countryCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
                        int branchCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "branch_code");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int nameNativeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name_native");
                        int nameEnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name_en");
                        int natoRankColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nato_rank");
                        int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                        int insigniaHeadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insignia_head");
                        int insigniaLapelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insignia_lapel");
                        int insigniaShoulderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insignia_shoulder");
                        int insigniaSleeveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insignia_sleeve");
                        int insigniaCuffColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insignia_cuff");
                        // The list is sized to the row count, so an empty result gives an empty
                        // list, never null, unlike kind 0.
                        list = new ArrayList<>(cursor.getCount());
                        // The cursor starts before the first row, so this loop reads every row in
                        // cursor order.
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idColumn);
                            String countryCode = cursor.getString(countryCodeColumn);
                            String branchCode = cursor.getString(branchCodeColumn);
                            String type = cursor.getString(typeColumn);
                            String nameNative = cursor.getString(nameNativeColumn);
                            String nameEn = cursor.getString(nameEnColumn);
                            String natoRank = cursor.getString(natoRankColumn);
                            // order and id are the only values read as int; every other field
                            // stays as text.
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
                        // The finally block closes the cursor even when reading a row throws, in
                        // which case no list is returned.
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    @Override
    public final void finalize() {
        // Cleanup is the same for every kind.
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
