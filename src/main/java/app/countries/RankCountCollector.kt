/*
 * Observes a Room LiveData holding a row count through ObserveOnce, with a StartupStepHandler
 * numbered 21. Each cast throws ClassCastException if the holder carries other types.
 */
package app.countries

import androidx.appcompat.app.AppCompatActivity
import app.valviria.militaryranks.data.RanksDatabase
import app.ranks.query.RankQuery as RanksCountQuery
import app.ranks.query.ColorDao as RanksDaoImpl
import app.view.ObserveOnce
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import loading.LoadingHolder
import ui.RanksViewModel

public class RankCountCollector(private val holder: LoadingHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = holder.ranksViewModel as RanksViewModel
        val dao = viewModel.ranksOrderedTable.dao as RanksDaoImpl
        // Live count of the rows in table_colors, refreshed when that table changes
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM table_colors", 0)
        // The table name given here must match the one in the SQL, or changes to that table would
        // not rerun the count.
        val flow = (dao.database as RanksDatabase).invalidationTracker.createLiveData(arrayOf("table_colors"), RanksCountQuery(dao, query, 0))
        val activity = holder.context as AppCompatActivity
        ObserveOnce.observe(flow, activity, StartupStepHandler(21, holder))
    }
}
