package app.ranks.query;

import android.database.Cursor;

import androidx.fragment.app.L;

import app.valviria.militaryranks.data.RanksDatabase;

import app.entity.CountryDetails;

import sqlite.PooledQuery;

import java.util.concurrent.Callable;

/**
 * Runs the pooled query against owner.factory. Kind 0 returns an Integer or null. Every other kind
 * returns a CountryDetails built from the first row, or null.
 */
public final class CountryQueryCallable implements Callable {

    public final int kind;
    public final MilitaryBinding owner;
    public final PooledQuery query;

    public CountryQueryCallable(MilitaryBinding pool, PooledQuery query, int kind) {
        this.kind = kind;
        this.owner = pool;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // The cursor is closed in the finally block even when reading throws.
                    Cursor cursor = L.x((RanksDatabase) owner.factory, query, false);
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
                    Cursor cursor = L.x((RanksDatabase) owner.factory, query, false);
                    CountryDetails details;
                    try {
                        // All column indices are resolved before moveToFirst, so a missing column
                        // throws even when the result is empty.
                        int idColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "id");
                        int countryCodeColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "country_code");
                        int nameEnglishColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "name_english");
                        int nameNativeColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "name_native");
                        int flagColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "country_flag");
                        int emblemColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "country_emblem");
                        int coatOfArmsColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "coat_of_arms");
                        int governmentTypeColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "government_type");
                        int leaderTitleColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "leader_title");
                        int leaderNameColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "leader_name");
                        int populationColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "population_num");
                        int nativeOfficersColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "native_officers");
                        int nativeWarrantColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "native_warrant");
                        int nativeNonComsColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "native_non_coms");
                        int nativePersonnelColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "native_personnel");
                        int troopsActiveColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "troops_active");
                        int troopsReservesColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "troops_reserves");
                        int conscriptionColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "conscription_details");
                        int gdpPercentageColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "gdp_defence_percentage");
                        int gdpMoneyColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "gdp_defence_money");
                        int gdpMoneyTypeColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "gdp_defence_money_type");
                        int gdpYearColumn = dbutil.CursorColumns.columnIndexOrThrow(cursor, "gdp_defence_year");
                        // Only the first row is mapped, and any further rows are ignored.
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
                            details = null;
                        }
                    } finally {
                        cursor.close();
                    }
                    return details;
                }
        }
    }

    /**
     * The query is released only here, not after call(), so it stays usable for repeated calls
     * until the callable is collected.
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
