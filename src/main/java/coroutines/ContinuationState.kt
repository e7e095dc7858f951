package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A launched coroutine's Job, under the shrunk names the screens hold it by. */
open class LaunchedJob(@JvmField val job: Job)

/** The shrunk name of kotlinx's launch and cancel. The start argument is the default one. */
object ContinuationState {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, start: Int): LaunchedJob =
        LaunchedJob(scope.launch(context ?: EmptyCoroutineContext, block = block))

    @JvmStatic
    fun cancel(job: LaunchedJob) = job.job.cancel(null)
}
