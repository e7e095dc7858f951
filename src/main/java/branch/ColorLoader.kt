package branch

import app.valviria.militaryranks.view.branch.BranchFragment

/**
 * Subscribes to `table_colors` for the given `countryCode` and `branchCode` and forwards every
 * emission to [BranchFragment.onColorsLoaded].
 */
suspend fun BranchFragment.ColorLoader(countryCode: String, branchCode: String) {
    // collect suspends until the flow ends or the coroutine is cancelled, calling onColorsLoaded
    // on every emission.
    getBranchViewModel().colorsByCountryFlow(countryCode, branchCode)
        .collect { colors -> onColorsLoaded(colors) }
}
