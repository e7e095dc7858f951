/*
 * Feeds every value of the regions flow to a step-2 StepCollector.
 */
package app.countries

import loading.LoadingHolder

internal class StartupDataCollector(
    private val owner: LoadingHolder
) {
    suspend fun collect() {
        val model = owner.ranksViewModel
        model.regionsFlow().collect(StepCollector(2, owner))
    }
}
