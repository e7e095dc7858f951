package app.ranks.query;

import G0.B_2;

import K0.j_2;

import kotlin.Unit;

import app.valviria.militaryranks.data.RanksDatabase;

import b3.D1_2;
import b3.Y0_2;
import b3.f0;
import b3.m0_2;
import b3.q0_2;
import b3.w_2;

import measurement.zzr;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable whose behavior depends on kind; target must match the type that kind's case casts it
 * to.
 */
public final class ServiceTask implements Callable {
    public final int kind;
    public Object target;

    public ServiceTask() {
        this.kind = 7;
    }

    /**
     * The owner and tag arguments are not stored; only target is kept.
     */
    public ServiceTask(
            q0_2 target,
            w_2 owner,
            String tag) {
        this.kind = 8;
        this.target = target;
    }

    public ServiceTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {

        switch (kind) {
            case 0:
                BranchDao dao = (BranchDao) target;
                // The statement is acquired before the transaction and returned through e in the
                // outer finally, so it is released even when the delete or commit fails.
                B_2 deleteAdapter = (DeleteAllAdapter) dao.deleteAllStatement;
                RanksDatabase db = (RanksDatabase) dao.database;
                j_2 deleteAll = deleteAdapter.a();
                try {
                    db.b();
                    try {
                        // The delete runs inside a transaction; n in finally rolls it back unless
                        // s was reached.
                        deleteAll.b();
                        db.s();
                        return Unit.INSTANCE;
                    } finally {
                        db.n();
                    }
                } finally {
                    deleteAdapter.e(deleteAll);
                }

            case 1:
                ColorDao dao2 = (ColorDao) target;
                B_2 deleteAdapter2 = (DeleteAllAdapter) dao2.deleteAllStatement;
                RanksDatabase db2 = (RanksDatabase) dao2.database;
                j_2 deleteAll2 = deleteAdapter2.a();
                try {
                    db2.b();
                    try {
                        deleteAll2.b();
                        db2.s();
                        return Unit.INSTANCE;
                    } finally {
                        db2.n();
                    }
                } finally {
                    deleteAdapter2.e(deleteAll2);
                }

            case 2:
                ContinentDao dao3 = (ContinentDao) target;
                B_2 deleteAdapter3 = (DeleteAllAdapter) dao3.deleteAllStatement;
                RanksDatabase db3 = (RanksDatabase) dao3.database;
                j_2 deleteAll3 = deleteAdapter3.a();
                try {
                    db3.b();
                    try {
                        deleteAll3.b();
                        db3.s();
                        return Unit.INSTANCE;
                    } finally {
                        db3.n();
                    }
                } finally {
                    deleteAdapter3.e(deleteAll3);
                }

            case 3:
                RankDataLoader dao4 = (RankDataLoader) target;
                B_2 deleteAdapter4 = (DeleteAllAdapter) dao4.source;
                RanksDatabase db4 = (RanksDatabase) dao4.database;
                j_2 deleteAll4 = deleteAdapter4.a();
                try {
                    db4.b();
                    try {
                        deleteAll4.b();
                        db4.s();
                        return Unit.INSTANCE;
                    } finally {
                        db4.n();
                    }
                } finally {
                    deleteAdapter4.e(deleteAll4);
                }
            case 4:
                MilitaryBinding dao5 = (MilitaryBinding) target;
                B_2 deleteAdapter5 = (DeleteAllAdapter) dao5.pool;
                RanksDatabase db5 = (RanksDatabase) dao5.factory;
                j_2 deleteAll5 = deleteAdapter5.a();
                try {
                    db5.b();
                    try {
                        deleteAll5.b();
                        db5.s();
                        return Unit.INSTANCE;
                    } finally {
                        db5.n();
                    }
                } finally {
                    deleteAdapter5.e(deleteAll5);
                }

            case 5:
                TypedArrayHolder dao6 = (TypedArrayHolder) target;
                B_2 deleteAdapter6 = (DeleteAllAdapter) dao6.extra;
                RanksDatabase db6 = (RanksDatabase) dao6.holder;
                j_2 deleteAll6 = deleteAdapter6.a();
                try {
                    db6.b();
                    try {
                        deleteAll6.b();
                        db6.s();
                        return Unit.INSTANCE;
                    } finally {
                        db6.n();
                    }
                } finally {
                    deleteAdapter6.e(deleteAll6);
                }

            case 6:
                CountryLoader dao7 = (CountryLoader) target;
                B_2 deleteAdapter7 = (DeleteAllAdapter) dao7.deleteAllStatement;
                RanksDatabase db7 = (RanksDatabase) dao7.database;
                j_2 deleteAll7 = deleteAdapter7.a();
                try {
                    db7.b();
                    try {
                        deleteAll7.b();
                        db7.s();
                        return Unit.INSTANCE;
                    } finally {
                        db7.n();
                    }
                } finally {
                    deleteAdapter7.e(deleteAll7);
                }
            case 7:
                f0 source = (f0) target;
                return new zzr(source.r);
            case 8:
                q0_2 service = (q0_2) target;
                service.a.W();
                Y0_2 component = service.a.o;
                D1_2.l(component);
                // This call is made before the exception below is thrown, so its effects occur
                // even though the call always ends with IllegalStateException.
                component.h();
                ((m0_2) component.a).getClass();
                // Kind 8 never returns normally.
                throw new IllegalStateException("Unexpected call on client side");
            default:
                // periodic cache cleanup: trim and rebuild the journal when needed
                u1.c_2 cache = (u1.c_2) target;
                // Holding the cache monitor keeps trimming and rebuilding from overlapping with
                // other synchronized users of the same cache.
                synchronized (cache) {
                    u1.c_2 current = (u1.c_2) target;
                    // A null p means there is nothing to clean, so the task returns null without
                    // touching the cache.
                    if (current.p != null) {
                        current.t();
                        // When l() reports the rebuild is due, r() rebuilds and the counter r is
                        // reset to 0.
                        if (((u1.c_2) target).l()) {
                            ((u1.c_2) target).r();
                            ((u1.c_2) target).r = 0;
                        }
                    }
                    return null;

                }
        }
    }
}
