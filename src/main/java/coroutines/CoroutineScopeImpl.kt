package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The scope a task runs in; releaseIntercepted ends it. */
class CoroutineScopeImpl(@JvmField val task: Any, override val coroutineContext: CoroutineContext) : CoroutineScope {
    @JvmField
    var released = false

    fun releaseIntercepted() {
        released = true
    }
}
