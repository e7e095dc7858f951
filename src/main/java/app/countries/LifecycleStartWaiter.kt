/*
 * Runs a LoadingNavigateCoroutine on the loading fragment each time its lifecycle reaches STARTED,
 * suspending until the lifecycle is destroyed.
 */
package app.countries

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valviria.militaryranks.view.loading.LoadingFragment

internal class LifecycleStartWaiter(
    private val fragment: LoadingFragment
) {
    suspend fun await() {
        val lifecycle = fragment.lifecycle
        // An already destroyed lifecycle returns at once.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LoadingNavigateCoroutine(fragment, null).invoke(this, null)
            Unit
        }
    }
}
