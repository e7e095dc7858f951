/*
 * Runs one of several jobs as a Callable chosen by kind. Kinds 0 to 6 clear a whole table: each
 * takes the owner's DeleteAllAdapter and RanksDatabase, acquires the shared statement, runs it
 * inside a transaction and returns Unit.INSTANCE. Kind 7 wraps a MeasurementSource's wrapped value
 * in a zzr, and kind 8 calls into the analytics upload component and then throws. Every other kind
 * trims a DiskCacheJournal and may rebuild its journal while holding the journal's lock.
 */
package app.ranks.query;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import app.valviria.militaryranks.data.RanksDatabase;

import analytics.AnalyticsService;
import analytics.UploadComponent;
import analytics.MeasurementSource;
import analytics.ComponentOwner;
import analytics.ServiceBinder;
import analytics.ServiceClient;

import measurement.zzr;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ServiceTask implements Callable {
    public final int kind;
    /**
     * Not final; the no-argument constructor leaves it null, and each branch of call casts it to
     * the type its kind expects.
     */
    public Object target;

    /**
     * Sets kind 7, the zzr branch, without a target.
     */
    public ServiceTask() {
        this.kind = 7;
    }

    /**
     * Sets kind 8, the branch that uses target as a ServiceBinder.
     */
    public ServiceTask(
            ServiceBinder target,
            ServiceClient owner,
            String tag) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * General form; kind must match target's type for the branch it selects, or call fails with
     * ClassCastException.
     */
    public ServiceTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {

        switch (kind) {
            case 0:
                BranchDao dao = (BranchDao) target;
                // The statement is acquired before the transaction and returned by release in the
                // outer finally, so it is released even when the delete or commit fails.
                SharedSQLiteStatement deleteAdapter = (DeleteAllAdapter) dao.deleteAllStatement;
                RanksDatabase db = (RanksDatabase) dao.database;
                SupportSQLiteStatement deleteAll = deleteAdapter.acquire();
                try {
                    db.beginTransaction();
                    try {
                        // The delete runs inside a transaction; endTransaction in finally rolls it
                        // back unless setTransactionSuccessful was reached.
                        deleteAll.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteAdapter.release(deleteAll);
                }

            // Kinds 1 to 6 repeat kind 0's acquire, transaction and release steps, differing only
            // in where the owner keeps its statement and database.
            case 1:
                ColorDao dao2 = (ColorDao) target;
                SharedSQLiteStatement deleteAdapter2 = (DeleteAllAdapter) dao2.deleteAllStatement;
                RanksDatabase db2 = (RanksDatabase) dao2.database;
                SupportSQLiteStatement deleteAll2 = deleteAdapter2.acquire();
                try {
                    db2.beginTransaction();
                    try {
                        deleteAll2.executeUpdateDelete();
                        db2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db2.endTransaction();
                    }
                } finally {
                    deleteAdapter2.release(deleteAll2);
                }

            case 2:
                ContinentDao dao3 = (ContinentDao) target;
                SharedSQLiteStatement deleteAdapter3 = (DeleteAllAdapter) dao3.deleteAllStatement;
                RanksDatabase db3 = (RanksDatabase) dao3.database;
                SupportSQLiteStatement deleteAll3 = deleteAdapter3.acquire();
                try {
                    db3.beginTransaction();
                    try {
                        deleteAll3.executeUpdateDelete();
                        db3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db3.endTransaction();
                    }
                } finally {
                    deleteAdapter3.release(deleteAll3);
                }

            case 3:
                // RankDataLoader keeps the delete statement in source.
                RankDataLoader dao4 = (RankDataLoader) target;
                SharedSQLiteStatement deleteAdapter4 = (DeleteAllAdapter) dao4.source;
                RanksDatabase db4 = (RanksDatabase) dao4.database;
                SupportSQLiteStatement deleteAll4 = deleteAdapter4.acquire();
                try {
                    db4.beginTransaction();
                    try {
                        deleteAll4.executeUpdateDelete();
                        db4.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db4.endTransaction();
                    }
                } finally {
                    deleteAdapter4.release(deleteAll4);
                }
            case 4:
                // MilitaryBinding keeps the statement in pool and the database in factory.
                MilitaryBinding dao5 = (MilitaryBinding) target;
                SharedSQLiteStatement deleteAdapter5 = (DeleteAllAdapter) dao5.pool;
                RanksDatabase db5 = (RanksDatabase) dao5.factory;
                SupportSQLiteStatement deleteAll5 = deleteAdapter5.acquire();
                try {
                    db5.beginTransaction();
                    try {
                        deleteAll5.executeUpdateDelete();
                        db5.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db5.endTransaction();
                    }
                } finally {
                    deleteAdapter5.release(deleteAll5);
                }

            case 5:
                // TypedArrayHolder keeps the statement in extra and the database in holder.
                TypedArrayHolder dao6 = (TypedArrayHolder) target;
                SharedSQLiteStatement deleteAdapter6 = (DeleteAllAdapter) dao6.extra;
                RanksDatabase db6 = (RanksDatabase) dao6.holder;
                SupportSQLiteStatement deleteAll6 = deleteAdapter6.acquire();
                try {
                    db6.beginTransaction();
                    try {
                        deleteAll6.executeUpdateDelete();
                        db6.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db6.endTransaction();
                    }
                } finally {
                    deleteAdapter6.release(deleteAll6);
                }

            case 6:
                CountryLoader dao7 = (CountryLoader) target;
                SharedSQLiteStatement deleteAdapter7 = (DeleteAllAdapter) dao7.deleteAllStatement;
                RanksDatabase db7 = (RanksDatabase) dao7.database;
                SupportSQLiteStatement deleteAll7 = deleteAdapter7.acquire();
                try {
                    db7.beginTransaction();
                    try {
                        deleteAll7.executeUpdateDelete();
                        db7.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db7.endTransaction();
                    }
                } finally {
                    deleteAdapter7.release(deleteAll7);
                }
            case 7:
                // Returns a new zzr built from the source's wrapped field; no database work is
                // done.
                MeasurementSource source = (MeasurementSource) target;
                return new zzr(source.wrapped);
            case 8:
                ServiceBinder service = (ServiceBinder) target;
                // checkOnWorker and checkCreated both run before h is called on the upload
                // component.
                service.service.checkOnWorker();
                UploadComponent component = service.service.uploadComponent;
                AnalyticsService.checkCreated(component);
                component.h();
                ((ComponentOwner) component.owner).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                // periodic cache cleanup: trim and rebuild the journal when needed
                images.cache.DiskCacheJournal cache = (images.cache.DiskCacheJournal) target;
                // Locks the journal so the trim and rebuild do not interleave with other code
                // synchronized on the same instance.
                synchronized (cache) {
                    // current, cache and target all refer to the same object.
                    images.cache.DiskCacheJournal current = (images.cache.DiskCacheJournal) target;
                    // Without a journalWriter there is nothing to clean, so the task returns null without
                    // touching the cache.
                    if (current.journalWriter != null) {
                        // trimToSize runs before journalRebuildRequired is checked.
                        current.trimToSize();
                        // When the rebuild is due, rebuildJournal() runs and redundantOpCount is
                        // reset to 0.
                        if (((images.cache.DiskCacheJournal) target).journalRebuildRequired()) {
                            ((images.cache.DiskCacheJournal) target).rebuildJournal();
                            ((images.cache.DiskCacheJournal) target).redundantOpCount = 0;
                        }
                    }
                    // Every path through this branch returns null, whether or not any cleanup ran.
                    return null;

                }
        }
    }
}
