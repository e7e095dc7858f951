package n5

import coroutines.ContinuationState
import coroutines.LaunchedJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The shrunk name of a launched coroutine's Job. */
class q0_2(job: Job) : LaunchedJob(job)

/** The shrunk name of kotlinx's launch (q) and cancel (g). */
object B_2 {
    @JvmStatic
    fun q(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, start: Int): q0_2 =
        q0_2(ContinuationState.launch(scope, context, block, start).job)

    @JvmStatic
    fun g(job: LaunchedJob) = ContinuationState.cancel(job)
}
