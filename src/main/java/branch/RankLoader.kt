package branch

import app.valviria.militaryranks.view.branch.BranchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Subscribes to `table_ranks` for the given `countryCode` and `branchCode` and forwards every
 * emission to [BranchFragment.onRanksLoaded].
 */
class RankLoader(val fragment: BranchFragment, val countryCode: String, val branchCode: String, continuation: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
    // collect suspends until the flow ends or the coroutine is cancelled, calling onRanksLoaded on
    // every emission.
    getBranchViewModel().ranksByCountryFlow(countryCode, branchCode)
        .collect { ranks -> onRanksLoaded(ranks) }
}
}

/** Hands a list to the fragment's collector of kind 1. */
private suspend fun BranchFragment.onRanksLoaded(ranks: Any?) {
    BranchCollectionCallback(this, 1).emit(ranks)
}
