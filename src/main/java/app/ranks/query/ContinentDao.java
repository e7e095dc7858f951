package app.ranks.query;

import androidx.room.CoroutinesRoom;

import app.valviria.militaryranks.data.RanksDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;

/** The continents table's DAO: its statements, with the jobs run through DaoWriteTask and ServiceTask. */
public final class ContinentDao {
    public final RanksDatabase database;
    public final RankInsertAdapter insertAdapter;
    public final DeleteAllAdapter deleteAllStatement;

    public ContinentDao(RanksDatabase database) {
        this.database = database;
        // The 2 passed here selects the continents table's statement in RankInsertAdapter.
        this.insertAdapter = new RankInsertAdapter(database, 2);
        this.deleteAllStatement = new DeleteAllAdapter(database, 2);
    }

    /** Inserts the rows in one transaction, a row whose unique key exists replacing it. */
    public Object insertAll(List items, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DaoWriteTask(2, this, items), continuation);
    }

    /**
     * Runs ServiceTask inside a write transaction as a suspending call. The Object returned is the
     * task's result or the coroutine suspension marker.
     */
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new ServiceTask(this, 2), continuation);
    }
}
