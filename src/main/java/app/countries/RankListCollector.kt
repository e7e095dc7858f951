/*
 * Collects countriesFlow into an ItemPathCollector, which gets a reference to the caller's items
 * list. collect suspends the caller until the flow ends or is cancelled.
 */
package app.countries

import kotlinx.coroutines.CoroutineScope
import loading.LoadingHolder
import ui.RanksViewModel

public class RankListCollector(private val holder: LoadingHolder, private val items: ArrayList<Any>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (holder.ranksViewModel as RanksViewModel).countriesFlow()
        val collector = ItemPathCollector(items, holder)
        flow.collect(collector)
    }
}
