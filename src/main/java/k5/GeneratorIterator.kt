/*
 * Iterates a GeneratorSequence lazily: the initial value comes first, each later value is derived
 * from the previous one, and the first null ends iteration.
 */
package k5

internal class GeneratorIterator<T : Any>(
    private val generator: GeneratorSequence<T>
) : Iterator<T> {
    private var nextValue: Any? = null
    /**
     * The state is -2 before the first value, -1 when the next value is pending, 0 when exhausted
     * and 1 when nextValue is ready.
     */
    private var state: Int = -2

    @Suppress("UNCHECKED_CAST")
    private fun computeNext() {
        val nextVal = if (state == -2) generator.getInitialValue() else generator.getNextValue(nextValue!! as T)
        nextValue = nextVal
        state = if (nextVal == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as T
        state = -1 // mark as not computed yet
        return result
    }
}
