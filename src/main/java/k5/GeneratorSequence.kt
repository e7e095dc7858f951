package k5

/**
 * Sequence of values from a generator: the first from getInitialValue, each next from the
 * previous one; a null value ends it.
 */
class GeneratorSequence<T : Any>(
    private val initialValue: () -> T?,
    private val nextValue: (T) -> T?
) : Sequence<T> {
    fun getInitialValue(): T? = initialValue()

    fun getNextValue(value: T): T? = nextValue(value)

    /**
     * Each iterator starts again from getInitialValue, so this sequence can be iterated more than
     * once.
     */
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
