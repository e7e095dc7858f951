package observers

import app.countries.ProceedNextStep
import app.countries.ProceedStep
import app.countries.RankCountFlowCollector
import app.countries.run
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import loading.LoadingHolder
import ui.deleteAll

/**
 * The details stage: one details row per country. A matching count goes on to the branches; else
 * the details are cleared and read again from the countries' files.
 */
internal class DetailsCountObserver(private val countries: Int, private val owner: LoadingHolder) : (Any?) -> Unit {
    /**
     * value must be a Number; anything else throws ClassCastException here.
     */
    override fun invoke(value: Any?) {
        if ((value as Number).toInt() == countries) {
            // The two steps run as separate coroutines, so neither waits for the other to finish.
            owner.scope.launch { ProceedStep(owner).run() }
            owner.scope.launch { ProceedNextStep(owner).run() }
        } else {
            val viewModel = owner.ranksViewModel
            // invokeOnCompletion also fires if the delete fails or is cancelled, so the recount
            // runs in every case, and only after the delete has ended.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.branchesOrderedTable.dao.deleteAll() }
                .invokeOnCompletion { owner.scope.launch { RankCountFlowCollector(owner).run() } }
        }
    }
}
