package app.ranks.query;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.Binder;
import android.os.Process;

import app.valviria.militaryranks.data.RanksDatabase;

import b3.A0_2;
import b3.D1_2;
import b3.F1_2;
import b3.q0_2;
import b3.z0_2;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One Callable covering several jobs selected by kind; owner and argument must have the types that
 * kind's case casts them to.
 */
public final class DaoWriteTask implements Callable {
    public final int kind;
    public final Object owner;
    public Object argument;

    public DaoWriteTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public DaoWriteTask(s0.a_2 self) {
        this.kind = 13;
        this.owner = self;
    }

    /**
     * Kinds 3 and 7 hold a query object in argument; it is released when this task is
     * finalized.
     */
    @Override
    public void finalize() throws Throwable {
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
                // b begins a transaction, s marks it successful, n ends it; n in finally means a
                // failed batch insert is rolled back instead of partly written.
                db.b();
                try {
                    ((RankInsertAdapter) dao.insertAdapter).h((List) argument);
                    db.s();
                    return Unit.INSTANCE;
                } finally {
                    db.n();
                }
            case 1:
                ColorDao dao2 = (ColorDao) owner;
                RanksDatabase db2 = (RanksDatabase) dao2.database;
                db2.b();
                try {
                    ((RankInsertAdapter) dao2.insertAdapter).h((List) argument);
                    db2.s();
                    return Unit.INSTANCE;
                } finally {
                    db2.n();
                }
            case 2:
                ContinentDao dao3 = (ContinentDao) owner;
                RanksDatabase db3 = (RanksDatabase) dao3.database;
                db3.b();
                try {
                    ((RankInsertAdapter) dao3.insertAdapter).h((List) argument);
                    db3.s();
                    return Unit.INSTANCE;
                } finally {
                    db3.n();
                }
            case 3:
                ContinentDao dao4 = (ContinentDao) owner;
                RanksDatabase db4 = (RanksDatabase) dao4.database;
                // Runs the query and reads the first column of the first row as an Integer;
                // returns null for an empty result or a SQL NULL.
                Cursor c = DBUtil.query(db4, (RoomSQLiteQuery) argument, false, null);
                try {
                    if (c.moveToFirst()) {
                        if (!c.isNull(0)) {
                            return Integer.valueOf(c.getInt(0));
                        }
                    }
                    return null;
                } finally {
                    // Closing in finally releases the cursor even if reading it throws.
                    c.close();
                }
            case 4:
                RankDataLoader dao5 = (RankDataLoader) owner;
                RanksDatabase db5 = (RanksDatabase) dao5.database;
                db5.b();
                try {
                    ((RankInsertAdapter) dao5.cache).h((List) argument);
                    db5.s();
                    return Unit.INSTANCE;
                } finally {
                    db5.n();
                }
            case 5:
                MilitaryBinding dao6 = (MilitaryBinding) owner;
                RanksDatabase db6 = (RanksDatabase) dao6.factory;
                db6.b();
                try {
                    ((RankInsertAdapter) dao6.resetter).h((List) argument);
                    db6.s();
                    return Unit.INSTANCE;
                } finally {
                    db6.n();
                }
            case 6:
                PlanetDao dao7 = (PlanetDao) owner;
                RanksDatabase db7 = (RanksDatabase) dao7.database;
                db7.b();
                try {
                    ((RankInsertAdapter) dao7.insertAdapter).h((List) argument);
                    db7.s();
                    return Unit.INSTANCE;
                } finally {
                    db7.n();
                }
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
                TypedArrayHolder dao9 = (TypedArrayHolder) owner;
                RanksDatabase db9 = (RanksDatabase) dao9.holder;
                db9.b();
                try {
                    ((RankInsertAdapter) dao9.attributes).h((List) argument);
                    db9.s();
                    return Unit.INSTANCE;
                } finally {
                    db9.n();
                }
            case 9:
                CountryLoader dao10 = (CountryLoader) owner;
                RanksDatabase db10 = (RanksDatabase) dao10.database;
                db10.b();
                try {
                    ((RankInsertAdapter) dao10.insertAdapter).h((List) argument);
                    db10.s();
                    return Unit.INSTANCE;
                } finally {
                    db10.n();
                }
            case 10:
                q0_2 owner1 = (q0_2) owner;
                owner1.a.W();
                return new b3.g_2(owner1.a.b(((F1_2) argument).a));
            case 11:
                q0_2 owner2 = (q0_2) owner;
                owner2.a.W();
                b3.i_2 storage = owner2.a.c;
                D1_2.l(storage);
                return storage.n0((String) argument);
            case 12:
                F1_2 metadata = (F1_2) argument;
                String packageName = metadata.a;
                // The package name is checked before the consent lookup is made.
                Preconditions.checkNotNull(packageName);
                D1_2 approvedClients = (D1_2) owner;
                A0_2 analyticsConsentState =
                        approvedClients.C(packageName);
                z0_2 analytics = z0_2.ANALYTICS_STORAGE;
                // An app instance id is returned only if both the stored consent state and the
                // state built from metadata.C grant analytics storage; otherwise a message is
                // logged and null returned.
                if (analyticsConsentState.i(analytics)) {
                    A0_2 consentRequestedResult = A0_2.c(100, metadata.C);
                    if (consentRequestedResult.i(analytics)) {
                        String appInstanceId =
                                approvedClients.d(metadata).g();
                        return appInstanceId;
                    }
                }
                approvedClients.zzj().u.a(
                        "Analytics storage consent denied. Returning null app instance id");
                return null;
            default:
                // background part of an async task: mark invoked, run the work, then post the result
                s0.a_2 task = (s0.a_2) owner;
                // Marks the task as invoked before any work runs.
                task.e.set(true);
                try {
                    // Priority 10 is Android's background thread priority, so this work yields to
                    // the UI thread.
                    Process.setThreadPriority(10);
                    Void[] params = (Void[]) argument;
                    task.n.c();
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        // On failure the d flag is set and the result is still posted with a.null
                        // in finally before the exception propagates.
                        task.d.set(true);
                        throw e;
                    } finally {
                        task.a(null);
                    }
                }
                task.a(null);
                return null;
        }
    }
}
