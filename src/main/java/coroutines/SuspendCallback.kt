package coroutines

/** A task run in a scope of its own. */
interface SuspendFunction

/** Runs a task in a scope it makes for it. */
interface SuspendCallback {
    /**
     * A suspend function, so it can be called only from a coroutine or another suspend function.
     */
    suspend fun execute(task: SuspendFunction): Unit
}
