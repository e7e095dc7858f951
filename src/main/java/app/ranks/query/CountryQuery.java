/*
 * Runs one of three read queries against the countries table and turns the cursor into a result;
 * kind picks both the SQL handling and the result shape. Kinds 0 and the default read plainly, and
 * kind 1 reads inside a transaction in two passes. The first pass gathers each country code in a
 * map, the DAO fills the map, and the second pass builds the first country with its list. The
 * query object is held until the callable is collected.
 */
package app.ranks.query;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.CountryEntity;
import app.entity.CountryMilitary;
import app.valviria.militaryranks.data.RanksDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the countries table through its DAO. Kind 0 returns the first column of the first row as
 * an Integer (or null), kind 1 the first country with its branches and their ranks (or null), any
 * other kind the list of countries.
 */
public final class CountryQuery implements Callable {
    public final RankDataLoader dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public CountryQuery(RankDataLoader dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    /**
     * The switch returns from every branch, so no path falls through to the next kind.
     */
    @Override
    public Object call() {
        RanksDatabase db = (RanksDatabase) dao.database;
        switch (kind) {
            case 0: {
                // An empty cursor or a NULL first column both yield null rather than 0.
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                // The country, its branches and their ranks are read in one transaction.
                db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(db, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int regionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "region_code");
                        int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        // The map's keys are the distinct country codes of the rows, each mapped
                        // to its own empty list; a code seen twice keeps its first list.
                        ArrayMap branchesByCountry = new ArrayMap();
                        while (cursor.moveToNext()) {
                            String countryCode = cursor.getString(countryIndex);
                            if (!branchesByCountry.containsKey(countryCode)) {
                                branchesByCountry.put(countryCode, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the cursor can be read again after
                        // the key pass.
                        cursor.moveToPosition(-1);
                        // Hands the map to the DAO before any row is built, so the lists under
                        // each code are ready when the result takes them.
                        dao.fetchBranchesByCountry(branchesByCountry);
                        CountryMilitary result = null;
                        // Only the first row becomes the result; with no rows the result stays
                        // null, and the transaction is still marked successful.
                        if (cursor.moveToFirst()) {
                            CountryEntity country = new CountryEntity(cursor.getInt(idIndex), cursor.getString(regionIndex),
                                    cursor.getString(countryIndex), cursor.getString(nameIndex));
                            result = new CountryMilitary(country, (ArrayList) branchesByCountry.get(cursor.getString(countryIndex)));
                        }
                        // Without this the endTransaction below would roll the reads back instead
                        // of committing.
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    // Runs even if reading throws, so the transaction never stays open.
                    db.endTransaction();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int regionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "region_code");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // Sized from the row count so the list does not grow while rows are added.
                    ArrayList countries = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        countries.add(new CountryEntity(cursor.getInt(idIndex), cursor.getString(regionIndex),
                                cursor.getString(countryIndex), cursor.getString(nameIndex)));
                    }
                    return countries;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /** The query is released when the callable is collected, so a flow may rerun it. */
    @Override
    public void finalize() {
        query.release();
    }
}
