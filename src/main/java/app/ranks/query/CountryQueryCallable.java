/*
 * Runs one Room query against the database held in the owning MilitaryBinding's factory field and
 * turns the result into a value whose shape is picked by kind. Kind 0 yields the first column of
 * the first row as an Integer. Any other kind maps the first row to a CountryDetails. Both paths
 * close the cursor before returning, give null rather than throwing when no row comes back, and
 * leave the query itself to be released in finalize().
 */
package app.ranks.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.valviria.militaryranks.data.RanksDatabase;

import app.entity.CountryDetails;

import java.util.concurrent.Callable;

public final class CountryQueryCallable implements Callable {

    /**
     * Chooses the branch in call() and finalize(): 0 selects the scalar Integer path, and every
     * other value selects the CountryDetails path, so kinds 1 and 7 behave alike.
     */
    public final int kind;
    /**
     * Only its factory field is read here, and that field must hold a RanksDatabase or call()
     * throws ClassCastException.
     */
    public final MilitaryBinding owner;
    /**
     * call() neither closes nor releases this query; it goes back to Room's shared query pool only
     * when finalize() runs.
     */
    public final RoomSQLiteQuery query;

    public CountryQueryCallable(MilitaryBinding pool, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = pool;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // The false flag stops Room from copying the cursor into memory, which one
                    // forward read does not need, and the null means no cancellation signal.
                    Cursor cursor = DBUtil.query((RanksDatabase) owner.factory, query, false, null);
                    try {
                        // Gives null both when there is no row and when the first value is SQL
                        // NULL; a stored 12 comes back as Integer 12.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                    } finally {
                        // The finally block frees the cursor even when reading it throws.
                        cursor.close();
                    }
                }
            default:
                {
                    Cursor cursor = DBUtil.query((RanksDatabase) owner.factory, query, false, null);
                    CountryDetails details;
                    try {
                        // Every index is looked up by name, so the SELECT may list its columns in
                        // any order. A missing column makes getColumnIndexOrThrow throw
                        // IllegalArgumentException before any row is read.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int countryCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
                        int nameEnglishColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
                        int nameNativeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name_native");
                        int flagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "country_flag");
                        int emblemColumn = CursorUtil.getColumnIndexOrThrow(cursor, "country_emblem");
                        int coatOfArmsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coat_of_arms");
                        int governmentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "government_type");
                        int leaderTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "leader_title");
                        int leaderNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "leader_name");
                        int populationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "population_num");
                        int nativeOfficersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "native_officers");
                        int nativeWarrantColumn = CursorUtil.getColumnIndexOrThrow(cursor, "native_warrant");
                        int nativeNonComsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "native_non_coms");
                        int nativePersonnelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "native_personnel");
                        int troopsActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "troops_active");
                        int troopsReservesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "troops_reserves");
                        int conscriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conscription_details");
                        int gdpPercentageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gdp_defence_percentage");
                        int gdpMoneyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gdp_defence_money");
                        int gdpMoneyTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gdp_defence_money_type");
                        int gdpYearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gdp_defence_year");
                        // Only the first row is mapped and any further rows are ignored, so a
                        // query matching several countries returns the first one in cursor order.
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(idColumn);
                            String countryCode = cursor.getString(countryCodeColumn);
                            String nameEnglish = cursor.getString(nameEnglishColumn);
                            String nameNative = cursor.getString(nameNativeColumn);
                            String flag = cursor.getString(flagColumn);
                            String emblem = cursor.getString(emblemColumn);
                            String coatOfArms = cursor.getString(coatOfArmsColumn);
                            String governmentType = cursor.getString(governmentTypeColumn);
                            String leaderTitle = cursor.getString(leaderTitleColumn);
                            String leaderName = cursor.getString(leaderNameColumn);
                            // Population, personnel, troop and defence-spending values are all
                            // read as text, so they reach CountryDetails unparsed.
                            String population = cursor.getString(populationColumn);
                            String nativeOfficers = cursor.getString(nativeOfficersColumn);
                            String nativeWarrant = cursor.getString(nativeWarrantColumn);
                            String nativeNonComs = cursor.getString(nativeNonComsColumn);
                            String nativePersonnel = cursor.getString(nativePersonnelColumn);
                            String troopsActive = cursor.getString(troopsActiveColumn);
                            String troopsReserves = cursor.getString(troopsReservesColumn);
                            String conscription = cursor.getString(conscriptionColumn);
                            String gdpPercentage = cursor.getString(gdpPercentageColumn);
                            String gdpMoney = cursor.getString(gdpMoneyColumn);
                            String gdpMoneyType = cursor.getString(gdpMoneyTypeColumn);
                            String gdpYear = cursor.getString(gdpYearColumn);
                            details = new CountryDetails(id, countryCode, nameEnglish, nameNative, flag, emblem,
                                    coatOfArms, governmentType, leaderTitle, leaderName, population, nativeOfficers,
                                    nativeWarrant, nativeNonComs, nativePersonnel, troopsActive, troopsReserves,
                                    conscription, gdpPercentage, gdpMoney, gdpMoneyType, gdpYear);
                        } else {
                            // An empty result gives null instead of an exception, so callers must
                            // check for a missing country.
                            details = null;
                        }
                    } finally {
                        cursor.close();
                    }
                    return details;
                }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the same query, so kind does not change cleanup.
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
