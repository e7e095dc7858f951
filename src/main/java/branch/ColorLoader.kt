package branch

import app.valviria.militaryranks.view.branch.BranchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Subscribes to `table_colors` for the given `countryCode` and `branchCode` and forwards every
 * emission to [BranchFragment.onColorsLoaded].
 */
class ColorLoader(val fragment: BranchFragment, val countryCode: String, val branchCode: String, continuation: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) {
    // collect suspends until the flow ends or the coroutine is cancelled, calling onColorsLoaded
    // on every emission.
    getBranchViewModel().colorsByCountryFlow(countryCode, branchCode)
        .collect { colors -> onColorsLoaded(colors) }
}
}

/** Hands a list to the fragment's collector of kind 0. */
private suspend fun BranchFragment.onColorsLoaded(colors: Any?) {
    BranchCollectionCallback(this, 0).emit(colors)
}
