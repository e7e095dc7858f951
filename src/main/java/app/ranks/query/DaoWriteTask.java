/*
 * Runs one of several database or service jobs as a Callable, with kind choosing the branch and
 * the casts applied to owner and argument. Kinds 0, 1, 2, 4, 5, 6, 8 and 9 insert a list through
 * the owner's RankInsertAdapter inside a transaction on the owner's RanksDatabase and return
 * Unit.INSTANCE. Kinds 3 and 7 read one integer with a RoomSQLiteQuery the task holds until
 * finalize. Kinds 10 to 12 call into the analytics service, and every other kind, including the 13
 * set by the second constructor, runs a BackgroundTask's worker.
 */
package app.ranks.query;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.Binder;
import android.os.Process;

import app.valviria.militaryranks.data.RanksDatabase;

import analytics.ConsentState;
import analytics.AnalyticsService;
import analytics.AppMetadata;
import analytics.ServiceBinder;
import analytics.StorageType;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class DaoWriteTask implements Callable {
    /**
     * Fixed at construction; call and finalize both switch on it, so a kind that does not match
     * the runtime types of owner and argument fails with ClassCastException when the task runs.
     */
    public final int kind;
    public final Object owner;
    /**
     * Not final, and left null by the BackgroundTask constructor; the branch that kind selects
     * decides whether it holds a List, a RoomSQLiteQuery, AppMetadata, a String or a Void array.
     */
    public Object argument;

    public DaoWriteTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Used for the async-task path: kind 13 matches no case, so call takes the default branch and
     * finalize falls through to super.finalize.
     */
    public DaoWriteTask(tasks.BackgroundTask self) {
        this.kind = 13;
        this.owner = self;
    }

    /**
     * Kinds 3 and 7 hold a query object in argument; it is released when this task is
     * finalized.
     */
    @Override
    public void finalize() throws Throwable {
        // Only kinds 3 and 7 hold a query; every other kind, including the insert kinds whose
        // argument is a List, skips the release and defers to Object.finalize.
        switch (kind) {
            case 3:
                RoomSQLiteQuery c = (RoomSQLiteQuery) this.argument;
                c.release();
                break;
            case 7:
                RoomSQLiteQuery c2 = (RoomSQLiteQuery) this.argument;
                c2.release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0:
                BranchDao dao = (BranchDao) owner;
                RanksDatabase db = (RanksDatabase) dao.database;
                // The transaction is ended in finally, so a
                // failed batch insert is rolled back instead of partly written.
                db.beginTransaction();
                try {
                    ((RankInsertAdapter) dao.insertAdapter).insert((List) argument);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            // Same transaction pattern as kind 0, with ColorDao supplying the database and insert
            // adapter; an empty list commits a transaction that writes nothing.
            case 1:
                ColorDao dao2 = (ColorDao) owner;
                RanksDatabase db2 = (RanksDatabase) dao2.database;
                db2.beginTransaction();
                try {
                    ((RankInsertAdapter) dao2.insertAdapter).insert((List) argument);
                    db2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db2.endTransaction();
                }
            case 2:
                ContinentDao dao3 = (ContinentDao) owner;
                RanksDatabase db3 = (RanksDatabase) dao3.database;
                db3.beginTransaction();
                try {
                    ((RankInsertAdapter) dao3.insertAdapter).insert((List) argument);
                    db3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db3.endTransaction();
                }
            // Reads the first column of the first row. A cursor with no rows, or a NULL in that
            // column, gives null rather than 0, and a stored value of 7 gives Integer 7. The query
            // is not released here; finalize does that.
            case 3:
                ContinentDao dao4 = (ContinentDao) owner;
                RanksDatabase db4 = (RanksDatabase) dao4.database;
                // false asks DBUtil not to copy the cursor into memory, and null passes no
                // cancellation signal.
                Cursor c = DBUtil.query(db4, (RoomSQLiteQuery) argument, false, null);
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
            // RankDataLoader keeps its insert adapter in cache rather than in insertAdapter.
            case 4:
                RankDataLoader dao5 = (RankDataLoader) owner;
                RanksDatabase db5 = (RanksDatabase) dao5.database;
                db5.beginTransaction();
                try {
                    ((RankInsertAdapter) dao5.cache).insert((List) argument);
                    db5.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db5.endTransaction();
                }
            case 5:
                // MilitaryBinding holds the database in factory and the insert adapter in
                // resetter.
                MilitaryBinding dao6 = (MilitaryBinding) owner;
                RanksDatabase db6 = (RanksDatabase) dao6.factory;
                db6.beginTransaction();
                try {
                    ((RankInsertAdapter) dao6.resetter).insert((List) argument);
                    db6.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db6.endTransaction();
                }
            case 6:
                PlanetDao dao7 = (PlanetDao) owner;
                RanksDatabase db7 = (RanksDatabase) dao7.database;
                db7.beginTransaction();
                try {
                    ((RankInsertAdapter) dao7.insertAdapter).insert((List) argument);
                    db7.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db7.endTransaction();
                }
            // Same single-integer read as kind 3, against the PlanetDao's database.
            case 7:
                PlanetDao dao8 = (PlanetDao) owner;
                RanksDatabase db8 = (RanksDatabase) dao8.database;
                Cursor c2 = DBUtil.query(db8, (RoomSQLiteQuery) argument, false, null);
                try {
                    if (c2.moveToFirst()) {
                        if (!c2.isNull(0)) {
                            return Integer.valueOf(c2.getInt(0));
                        }
                    }
                    return null;
                } finally {
                    c2.close();
                }
            case 8:
                // TypedArrayHolder holds the database in holder and the insert adapter in
                // attributes.
                TypedArrayHolder dao9 = (TypedArrayHolder) owner;
                RanksDatabase db9 = (RanksDatabase) dao9.holder;
                db9.beginTransaction();
                try {
                    ((RankInsertAdapter) dao9.attributes).insert((List) argument);
                    db9.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db9.endTransaction();
                }
            case 9:
                CountryLoader dao10 = (CountryLoader) owner;
                RanksDatabase db10 = (RanksDatabase) dao10.database;
                db10.beginTransaction();
                try {
                    ((RankInsertAdapter) dao10.insertAdapter).insert((List) argument);
                    db10.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db10.endTransaction();
                }
            case 10:
                // checkOnWorker runs before the service is used; the value b returns for the
                // metadata's package name is wrapped in a ClientResult.
                ServiceBinder owner1 = (ServiceBinder) owner;
                owner1.service.checkOnWorker();
                return new analytics.ClientResult(owner1.service.b(((AppMetadata) argument).packageName));
            case 11:
                // Here argument is a plain String passed to n0, after checkCreated has been called
                // on the service's store.
                ServiceBinder owner2 = (ServiceBinder) owner;
                owner2.service.checkOnWorker();
                analytics.AnalyticsStore storage = owner2.service.store;
                AnalyticsService.checkCreated(storage);
                return storage.n0((String) argument);
            case 12:
                AppMetadata metadata = (AppMetadata) argument;
                String packageName = metadata.packageName;
                // The package name is checked before the consent lookup is made.
                Preconditions.checkNotNull(packageName);
                // Unlike kinds 10 and 11, owner here is the AnalyticsService itself rather than a
                // ServiceBinder.
                AnalyticsService approvedClients = (AnalyticsService) owner;
                ConsentState analyticsConsentState =
                        approvedClients.C(packageName);
                StorageType analytics = StorageType.ANALYTICS_STORAGE;
                // An app instance id is returned only if both the stored consent state and the
                // state from metadata.consentString grant analytics storage; otherwise a message is
                // logged and null returned.
                if (analyticsConsentState.i(analytics)) {
                    ConsentState consentRequestedResult = ConsentState.parse(100, metadata.consentString);
                    if (consentRequestedResult.i(analytics)) {
                        String appInstanceId =
                                approvedClients.d(metadata).g();
                        return appInstanceId;
                    }
                }
                // Reached when either consent check fails; the message goes through zzj().u before
                // null is returned.
                approvedClients.zzj().u.a(
                        "Analytics storage consent denied. Returning null app instance id");
                return null;
            default:
                // background part of an async task: mark invoked, run the work, then post the result
                tasks.BackgroundTask task = (tasks.BackgroundTask) owner;
                // taskInvoked is set before any work, so it is true even if the worker then
                // throws.
                task.taskInvoked.set(true);
                try {
                    // Sets the calling thread to background priority (THREAD_PRIORITY_BACKGROUND
                    // is 10); the setting stays on that thread after call returns.
                    Process.setThreadPriority(10);
                    Void[] params = (Void[]) argument;
                    task.worker.call();
                    // Sends any binder commands queued by the calling thread to the kernel once
                    // the worker has finished.
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        // On failure the cancelled flag is set and postResult(null) still runs
                        // in finally before the exception propagates.
                        task.cancelled.set(true);
                        throw e;
                    } finally {
                        task.postResult(null);
                    }
                }
                // On success the posted result is also null, so this branch either returns null or
                // throws.
                task.postResult(null);
                return null;
        }
    }
}
