package ui

import L4.CountryLoadingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * DataFragment's job: collects the regions with their countries and hands each list to
 * CountryLoadingCoroutine's region-list role, which labels them and puts them in the view model.
 */
class ObserveDataBlock(
    private val viewModel: RanksViewModel,
    private val fragment: DataFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or this coroutine is cancelled; each list goes to
        // the role-1 collector.
        viewModel.regionsAndCountriesFlow().collect(CountryLoadingCoroutine(1, fragment, viewModel))
    }
}
