/*
 * Hands the view model's countRegions result, the activity and a StartupStepHandler numbered 8 to
 * ObserveOnce. Both casts throw ClassCastException if the holder carries other types.
 */
package app.countries

import androidx.appcompat.app.AppCompatActivity
import app.view.ObserveOnce
import kotlinx.coroutines.CoroutineScope
import loading.LoadingHolder
import ui.RanksViewModel

public class RankFlowCollectorH(private val holder: LoadingHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (holder.ranksViewModel as RanksViewModel).countRegions()
        val activity = holder.context as AppCompatActivity
        ObserveOnce.observe(flow, activity, StartupStepHandler(8, holder))
    }
}
