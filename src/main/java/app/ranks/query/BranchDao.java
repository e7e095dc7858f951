package app.ranks.query;

import androidx.room.CoroutinesRoom;

import app.valviria.militaryranks.data.RanksDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;

/** The branches table's DAO: its statements, with the jobs run through DaoWriteTask and ServiceTask. */
public final class BranchDao {
    public final RanksDatabase database;
    public final RankInsertAdapter insertAdapter;
    public final DeleteAllAdapter deleteAllStatement;

    public BranchDao(RanksDatabase database) {
        this.database = database;
        // Index 0 selects the branch variants of the shared adapter classes; ColorDao passes 1.
        this.insertAdapter = new RankInsertAdapter(database, 0);
        this.deleteAllStatement = new DeleteAllAdapter(database, 0);
    }

    /** Inserts the rows in one transaction, a row whose unique key exists replacing it. */
    public Object insertAll(List items, Continuation continuation) {
        // true runs the task inside a Room transaction, and the result reaches the caller through
        // continuation.
        return CoroutinesRoom.execute(database, true, new DaoWriteTask(0, this, items), continuation);
    }

    public Object deleteAll(Continuation continuation) {
        // Also transactional; ServiceTask kind 0 selects the branch job.
        return CoroutinesRoom.execute(database, true, new ServiceTask(this, 0), continuation);
    }
}
