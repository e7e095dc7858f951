package q5

import kotlinx.coroutines.flow.FlowCollector

/** The shrunk name of FlowCollector: a is emit. */
interface c_2<T> : FlowCollector<T> {
    suspend fun a(value: T)

    override suspend fun emit(value: T) = a(value)
}
