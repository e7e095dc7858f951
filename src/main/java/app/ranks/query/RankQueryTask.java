/*
 * Wraps one prepared Room query as a Callable whose row mapping is chosen by kind. Kind 0 returns
 * the first column of the first row as an Integer. Kind 1 returns a list of RegionEntity. Any
 * other value returns each region paired with its countries. The country lists are filled by the
 * owning CountryLoader's loadCountries against the owner's database. finalize returns the
 * statement to Room's pool whatever the kind.
 */
package app.ranks.query;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.valviria.militaryranks.data.RanksDatabase;
import app.entity.RegionCountries;
import app.entity.RegionEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RankQueryTask implements Callable {
    public final RoomSQLiteQuery statement;
    public final CountryLoader owner;

    /**
     * Set at construction and never changed; only call() behaves differently by it.
     */
    public final int kind;

    public RankQueryTask(CountryLoader owner, RoomSQLiteQuery statement, int internal) {
        this.kind = internal;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final void finalize() {

        // All three branches do the same release, so the statement goes back to the pool for any
        // kind.
        switch(this.kind) {
            case 0:
                this.statement.release();
                break;
            case 1:
                this.statement.release();
                break;
            default:
                this.statement.release();
        }
    }

    @Override
    public final Object call() {
        Object result;
        // The default label sits before case 1, but Java still routes 1 to its own case; default
        // catches only values other than 0 and 1.
        switch(this.kind) {
            case 0:
                Cursor countCursor = DBUtil.query((RanksDatabase) owner.database, statement, false, null);
        try {
            // Yields null both when there is no row and when the first column is SQL NULL, so
            // callers must handle a null result.
            if (countCursor.moveToFirst() && !countCursor.isNull(0)) {
                result = countCursor.getInt(0);
            } else {
                result = null;
            }

        } finally {
            countCursor.close();
        }

        return result;
        default:

            RanksDatabase database = (RanksDatabase) owner.database;

            // The region query and the country query run by loadCountries share one transaction,
            // so both read the same state of the tables.
            database.beginTransaction();

            try {
                Cursor cursor = DBUtil.query(database, statement, true, null);

                try {

                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int continentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "continent_code");
                    int regionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "region_code");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                    // First pass: map each distinct region code to a fresh empty list; a repeated
                    // code keeps its first list.
                    ArrayMap countriesByRegion = new ArrayMap();

                    String regionCode;
                    while(cursor.moveToNext()) {
                        regionCode = cursor.getString(regionIndex);
                        if (!countriesByRegion.containsKey(regionCode)) {
                            ArrayList countries = new ArrayList();
                            countriesByRegion.put(regionCode, countries);
                        }
                    }

                    // Rewinds to before the first row so the second loop sees every row again.
                    cursor.moveToPosition(-1);
                    // Fills the lists in place; with no rows the map is empty and loadCountries
                    // returns without querying.
                    this.owner.loadCountries(countriesByRegion);
                    ArrayList<RegionCountries> regions = new ArrayList(cursor.getCount());

                    while(true) {
                        if (!cursor.moveToNext()) {
                            // Marked successful only after every row is mapped, so an exception
                            // leaves endTransaction to roll back.
                            database.setTransactionSuccessful();
                            result = regions;
                            break;
                        }

                        regionCode = cursor.getString(regionIndex);

                        // Rows with the same region code receive the same list instance: two rows
                        // with region EU both get the one list holding all EU countries.
                        ArrayList countries = (ArrayList) countriesByRegion.get(regionCode);

                            regions.add(new RegionCountries(new RegionEntity(cursor.getInt(idIndex),
                                    cursor.getString(continentIndex),
                                    cursor.getString(regionIndex),
                                    cursor.getString(nameIndex),
                                    cursor.getString(packageIndex)),
                                    countries));

                    }
                } finally {
                    cursor.close();

                }
            } finally {

                database.endTransaction();

            }

            return result;
        case 1:

            Cursor regionCursor = DBUtil.query((RanksDatabase) owner.database, statement, false, null);

            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(regionCursor, "id");
                int continentIndex = CursorUtil.getColumnIndexOrThrow(regionCursor, "continent_code");
                int regionIndex = CursorUtil.getColumnIndexOrThrow(regionCursor, "region_code");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(regionCursor, "name");
                int packageIndex = CursorUtil.getColumnIndexOrThrow(regionCursor, "package_name");
                // Sized from the row count; rows are mapped in cursor order, here without a
                // transaction.
                ArrayList arr = new ArrayList(regionCursor.getCount());
                for(;regionCursor.moveToNext();) {

                    arr.add(new RegionEntity(regionCursor.getInt(idIndex), regionCursor.getString(continentIndex), regionCursor.getString(regionIndex), regionCursor.getString(nameIndex), regionCursor.getString(packageIndex)));
                }
                result = arr;
            } finally {
                regionCursor.close();

            }

            return result;
            }
        }

}
