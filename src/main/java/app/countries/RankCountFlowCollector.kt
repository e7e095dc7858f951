/*
 * Collects regionsAndCountriesFlow into a CountryDetailsLoader made with 0 and the holder. collect
 * suspends the caller until the flow ends or is cancelled.
 */
package app.countries

import kotlinx.coroutines.CoroutineScope
import loading.LoadingHolder
import ui.RanksViewModel

public class RankCountFlowCollector(private val holder: LoadingHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (holder.ranksViewModel as RanksViewModel).regionsAndCountriesFlow()
        val collector = CountryDetailsLoader(0, holder)
        flow.collect(collector)
    }
}
