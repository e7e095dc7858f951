/*
 * Lets Kotlin code call the DAOs' insertAll and deleteAll, which take a continuation as their last
 * argument, by switching on the DAO's runtime class and handing over the caller's continuation.
 * Inside suspendCoroutineUninterceptedOrReturn, the DAO's return value goes back unchanged: either
 * a result, or the suspended marker, after which the DAO resumes the continuation itself. A DAO of
 * none of the listed classes falls to the TypedArrayHolder cast and throws ClassCastException if
 * it is not one. Each class below is a suspend lambda over a CoroutineScope that runs one table
 * step on a RanksViewModel.
 */
package ui

import app.ranks.query.BranchDao
import app.ranks.query.ColorDao
import app.ranks.query.ContinentDao
import app.ranks.query.CountryLoader
import app.ranks.query.MilitaryBinding
import app.ranks.query.PlanetDao
import app.ranks.query.RankDataLoader
import app.ranks.query.TypedArrayHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A table holder's DAO: inserts the rows (its Java insertAll taking the continuation). */
suspend fun Any.insertAll(items: List<*>): Any? = suspendCoroutineUninterceptedOrReturn { c ->
    when (val dao = this) {
        is PlanetDao -> dao.insertAll(items, c)
        is ContinentDao -> dao.insertAll(items, c)
        is CountryLoader -> dao.insertAll(items, c)
        is RankDataLoader -> dao.insertAll(items, c)
        is MilitaryBinding -> dao.insertAll(items, c)
        is BranchDao -> dao.insertAll(items, c)
        is ColorDao -> dao.insertAll(items, c)
        else -> (dao as TypedArrayHolder).insertAll(items, c)
    }
}

/** A table holder's DAO: deletes every row. */
suspend fun Any.deleteAll(): Any? = suspendCoroutineUninterceptedOrReturn { c ->
    when (val dao = this) {
        is ContinentDao -> dao.deleteAll(c)
        is CountryLoader -> dao.deleteAll(c)
        is RankDataLoader -> dao.deleteAll(c)
        is MilitaryBinding -> dao.deleteAll(c)
        is BranchDao -> dao.deleteAll(c)
        is ColorDao -> dao.deleteAll(c)
        else -> (dao as TypedArrayHolder).deleteAll(c)
    }
}

/** Clears the countries. */
class PlanetStageLoader(private val viewModel: RanksViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The table's dao is typed Any here, so which deleteAll branch runs depends on the object's
     * class at run time.
     */
    override suspend fun invoke(scope: CoroutineScope) { viewModel.countriesTable.dao.deleteAll() }
}

/** Clears the colours. */
class BranchStageLoader(private val viewModel: RanksViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.ranksOrderedTable.dao.deleteAll() }
}

/** Clears the regions. */
class RegionStageLoader(private val viewModel: RanksViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.regionsTable.dao.deleteAll() }
}

/** Saves the colours. */
class ColorInserter(private val viewModel: RanksViewModel, private val items: List<*>, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Inserts into ranksOrderedTable, the same table BranchStageLoader clears, so running that
     * clear after this insert empties the table again.
     */
    override suspend fun invoke(scope: CoroutineScope) { viewModel.ranksOrderedTable.dao.insertAll(items) }
}

/** Saves the country details (ColorSaver.kt maps them). */
class ColorSaver(private val viewModel: RanksViewModel, private val items: List<*>, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The list cast is unchecked because of type erasure: a list holding other element types
     * passes here and fails only when ColorSaver reads an element.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = viewModel.ColorSaver(items as List<model.CountryDetailsItem>)
}

/** Saves the ranks (RankInserter.kt). */
class RankInserter(private val viewModel: RanksViewModel, private val items: List<*>, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The same unchecked cast, here to List<Any>, so any list is accepted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = viewModel.RankInserter(items as List<Any>)
}

/** Saves the branches. */
class BranchInserter(private val viewModel: RanksViewModel, private val items: List<*>, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * branchesTable is also the table that DeleteBranchesTask in the stage tasks clears.
     */
    override suspend fun invoke(scope: CoroutineScope) { viewModel.branchesTable.dao.insertAll(items) }
}
