package branch

import app.valviria.militaryranks.view.branch.BranchFragment

/**
 * Subscribes to `table_ranks` for the given `countryCode` and `branchCode` and forwards every
 * emission to [BranchFragment.onRanksLoaded].
 */
suspend fun BranchFragment.RankLoader(countryCode: String, branchCode: String) {
    // collect suspends until the flow ends or the coroutine is cancelled, calling onRanksLoaded on
    // every emission.
    getBranchViewModel().ranksByCountryFlow(countryCode, branchCode)
        .collect { ranks -> onRanksLoaded(ranks) }
}
