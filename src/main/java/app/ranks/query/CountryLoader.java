/*
 * Fills caller-supplied per-region lists with country rows from a Room database, and runs bulk
 * insert and delete for those rows as suspending write transactions. The same three untyped fields
 * also back other roles, chosen by constructor and caller. get() combines three providers into a
 * PackManager. onRequestFinished forwards an upload result to an AnalyticsService. build() and
 * setBackendName act as a builder for a TransportContext. Each method casts the fields to the
 * types its own role expects, so an instance works only in the role it was set up for.
 */
package app.ranks.query;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import assetpacks.PackExtractorPart;
import assetpacks.PackServicePart;
import assetpacks.PackManager;

import android.database.Cursor;

import app.valviria.militaryranks.data.RanksDatabase;
import app.entity.CountryEntity;

import analytics.AnalyticsService;
import analytics.UploadBatch;
import net.RequestCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class CountryLoader implements inject.ValueProvider, RequestCallback
{
    public CountryLoader(){}
    public Object database;
    public RankInsertAdapter insertAdapter;
    public DeleteAllAdapter deleteAllStatement;


    /**
     * Takes a map from region code to an ArrayList the caller has already created, and appends
     * each matching CountryEntity to its region's list; no keys are added and nothing is returned.
     */
    public void loadCountries(ArrayMap regions) {
        Set keys = regions.keySet();
        ArrayMap backingMap = regions;
        // An empty map issues no query and leaves the lists untouched.
        if(!backingMap.isEmpty()) {
            // Large key sets are fetched in batches.
            if(regions.size() > 999) {
                // 999 matches SQLite's default cap on bound parameters per statement, so larger
                // maps are split by RelationUtil instead of going into one IN list.
                RelationUtil.recursiveFetchArrayMap(regions, true, new ChunkLoader(this, 2));
            } else {
                StringBuilder query = new StringBuilder();
                query.append("SELECT `id`,`region_code`,`country_code`,`name` FROM `table_countries` WHERE `region_code` IN (");
                int count = backingMap.size();
                // For two keys the text ends in IN (?,?) and the statement is sized for two
                // bindings.
                StringUtil.appendPlaceholders(query, count);
                query.append(")");
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query.toString(), count);
                Iterator iterator = keys.iterator();

                // Bind indexes are 1-based and follow the key set's iteration order; that order is
                // free, because rows are matched back to their lists by region_code.
                for(int index = 1; iterator.hasNext(); ++index) {
                    String regionCode = (String)iterator.next();
                    statement.bindString(index, regionCode);
                }

                Cursor cursor = DBUtil.query((RanksDatabase) database, statement, false, null);

                try {

                    int regionIndex = CursorUtil.getColumnIndex(cursor, "region_code");
                    if (regionIndex != -1) {
                        while(cursor.moveToNext()) {
                            // A row whose region code is not a key gets no list and is skipped.
                            ArrayList countries = (ArrayList) regions.get(cursor.getString(regionIndex));
                            if (countries != null) {
                                // Columns are read by position 0 to 3, which relies on the SELECT
                                // listing id, region_code, country_code and name in that order.
                                countries.add(new CountryEntity(
                                        cursor.getInt(0),
                                        cursor.getString(1),
                                        cursor.getString(2),
                                        cursor.getString(3)
                                ));

                            }
                        }
                    }

                } finally {
                    // Closed in finally so an exception while reading rows does not leak the
                    // cursor.
                    cursor.close();
                }
            }

        }
    }

    /** Inserts the rows in one transaction, a row whose unique key exists replacing it. */
    public Object insertAll(List items, Continuation continuation) {
        return CoroutinesRoom.execute((RanksDatabase) database, true, new DaoWriteTask(9, this, items), continuation);
    }

    /**
     * Runs a ServiceTask bound to this loader inside a Room write transaction, suspending through
     * the continuation until it completes.
     */
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute((RanksDatabase) database, true, new ServiceTask(this, 6), continuation);
    }

    /**
     * In this role each of database, payload and transport must itself be a provider; their values
     * are fetched in that order and passed as the service, storage and extractor parts.
     */
    @Override
    public Object get() {
        Object first = ((inject.ValueProvider) this.database).get();
        Object second = ((inject.ValueProvider) this.payload).get();
        Object third = ((inject.ValueProvider) this.transport).get();

        return new PackManager((PackServicePart) first, (assetpacks.PackStoragePart) second, (PackExtractorPart) third);
    }



    public Object transport;
    public Object payload;


    @Override
    public void onRequestFinished(String str, int action, IOException exception, byte[] bytes, Map map) {
        UploadBatch iValue = (UploadBatch) this.payload;
        AnalyticsService d12 = (AnalyticsService) this.transport;
        d12.q((String) this.database, action, exception, bytes, iValue);
    }

    public CountryLoader(Object database, Object payload, Object transport) {
        this.database = database;
        this.payload = payload;
        this.transport = transport;
    }

    /**
     * Collects every missing required field before failing: with both backendName and priority
     * null, the message reads "Missing required properties: backendName priority". payload is
     * passed on as the byte array without a null check.
     */
    public transport.TransportContext build() {
        String str = "";
        if (((String) this.database) == null) {
            str = " backendName";
        }
        if (((priority.EventPriority) this.transport) == null) {
            str = str + " priority";
        }
        if (str.isEmpty()) {
            return new transport.TransportContext((String) this.database, (byte[]) this.payload, (priority.EventPriority) this.transport);
        }
        throw new IllegalStateException("Missing required properties:" + str);
    }

    /**
     * A null name is rejected at once, so it cannot be set through this path.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.database = backendName;
    }

}
