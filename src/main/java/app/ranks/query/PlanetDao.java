package app.ranks.query;

import androidx.room.CoroutinesRoom;

import app.valviria.militaryranks.data.RanksDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;

/** The planets table's DAO; planets are only inserted, never cleared on their own. */
public final class PlanetDao {
    public final RanksDatabase database;
    public final RankInsertAdapter insertAdapter;

    public PlanetDao(RanksDatabase database) {
        this.database = database;
        // The 5 passed here selects the planets table's statement in RankInsertAdapter.
        this.insertAdapter = new RankInsertAdapter(database, 5);
    }

    /** Inserts the rows in one transaction, a row whose unique key exists replacing it. */
    public Object insertAll(List items, Continuation continuation) {
        // Runs DaoWriteTask inside a write transaction. The Object returned is the task's result
        // or the coroutine suspension marker.
        return CoroutinesRoom.execute(database, true, new DaoWriteTask(6, this, items), continuation);
    }
}
